/*
 * Renders an eight-card deck as two rows of four card slots over a background and a plate image,
 * at a fixed width and height given by the caller. The constructor does all the work up front: it
 * computes the slot rectangles, decodes each card picture and level-badge picture from
 * DrawableResolver results, and scales each to its slot or to the full view. onDraw then only
 * blits those prepared bitmaps in a fixed back-to-front order. onMeasure reports the constructor
 * size, so layout cannot resize the view away from the precomputed geometry.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.DrawableResolver;

public class DeckView extends View {
    /**
     * Slots 1 to 4 form the top row from left to right and slots 5 to 8 the row beneath; slot N
     * shows cards[N-1].
     */
    public Rect slot1Rect;
    public Rect slot2Rect;
    public Rect slot3Rect;
    public Rect slot4Rect;
    public Rect slot5Rect;
    public Rect slot6Rect;
    public Rect slot7Rect;
    public Rect slot8Rect;
    public Bitmap deckBackgroundBitmap;
    public Rect backgroundRect;
    public Bitmap plateBitmap;

    /**
     * Card art already scaled to slotWidth by slotHeight, so drawing it into the slot rectangle
     * needs no further resizing.
     */
    public Bitmap cardImage1;
    public Bitmap cardImage2;
    public Bitmap cardImage3;
    public Bitmap cardImage4;
    public Bitmap cardImage5;
    public Bitmap cardImage6;
    public Bitmap cardImage7;
    public Bitmap cardImage8;

    /**
     * Level badge picture for the matching card, scaled to the whole slot and drawn after the card
     * art so it sits on top.
     */
    public Bitmap cardOverlay1;
    public Bitmap cardOverlay2;
    public Bitmap cardOverlay3;
    public Bitmap cardOverlay4;
    public Bitmap cardOverlay5;
    public Bitmap cardOverlay6;
    public Bitmap cardOverlay7;
    public Bitmap cardOverlay8;

    MainActivity activity;
    int viewWidth;
    int viewHeight;
    int topY = 0;
    int slotWidth = 0;
    int slotHeight = 0;

    /**
     * Only read in the constructor; later changes to these cards do not alter the already-built
     * bitmaps.
     */
    Card[] cards;

    /**
     * The activity must be a MainActivity, otherwise the cast throws ClassCastException, and cards
     * must hold at least eight entries, since indices 0 to 7 are read.
     */
    public DeckView(Activity activity, int viewWidth, int viewHeight, Card[] cards) {
        super(activity);
        this.activity = (MainActivity) activity;
        this.cards = cards;

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // Example with a 1000 by 800 view: topY is 72, slotWidth is 190 and slotHeight is 190 * 5
        // / 4 = 237 in integer arithmetic, giving a roughly 4:5 slot.
        topY = (int) (0.09 * this.viewHeight);
        slotWidth = (int) (0.19 * viewWidth);
        slotHeight = slotWidth * 5 / 4;

        // The four columns sit symmetrically about viewWidth / 2 with 4-pixel gaps. For width 1000
        // and slotWidth 190 they span 114-304, 308-498, 502-692 and 696-886, so 386 pixels lie on
        // each side of the centre.
        slot1Rect = new Rect(viewWidth / 2 - 6 - slotWidth * 2, topY, viewWidth / 2 - 6 - slotWidth, topY + slotHeight);
        slot2Rect = new Rect(viewWidth / 2 - 2 - slotWidth, topY, viewWidth / 2 - 2, topY + slotHeight);
        slot3Rect = new Rect(viewWidth / 2 + 2, topY, viewWidth / 2 + 2 + slotWidth, topY + slotHeight);
        slot4Rect = new Rect(viewWidth / 2 + 6 + slotWidth, topY, viewWidth / 2 + 6 + slotWidth * 2, topY + slotHeight);

        // The second row starts exactly where the first ends, so the rows touch without a gap;
        // with the numbers above it runs from 309 to 546.
        slot5Rect = new Rect(viewWidth / 2 - 6 - slotWidth * 2, topY + slotHeight, viewWidth / 2 - 6 - slotWidth, topY + slotHeight * 2);
        slot6Rect = new Rect(viewWidth / 2 - 2 - slotWidth, topY + slotHeight, viewWidth / 2 - 2, topY + slotHeight * 2);
        slot7Rect = new Rect(viewWidth / 2 + 2, topY + slotHeight, viewWidth / 2 + 2 + slotWidth, topY + slotHeight * 2);
        slot8Rect = new Rect(viewWidth / 2 + 6 + slotWidth, topY + slotHeight, viewWidth / 2 + 6 + slotWidth * 2, topY + slotHeight * 2);

        backgroundRect = new Rect(0, 0, viewWidth, viewHeight);

        Resources res = this.activity.getResources();

        // Each card is decoded at its resource size and then replaced by a scaled copy, so only
        // the slot-sized bitmap stays referenced.
        cardImage1 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[0].cardKey));
        cardImage1 = Bitmap.createScaledBitmap(cardImage1, slotWidth, slotHeight, true);
        cardImage2 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[1].cardKey));
        cardImage2 = Bitmap.createScaledBitmap(cardImage2, slotWidth, slotHeight, true);
        cardImage3 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[2].cardKey));
        cardImage3 = Bitmap.createScaledBitmap(cardImage3, slotWidth, slotHeight, true);
        cardImage4 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[3].cardKey));
        cardImage4 = Bitmap.createScaledBitmap(cardImage4, slotWidth, slotHeight, true);
        cardImage5 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[4].cardKey));
        cardImage5 = Bitmap.createScaledBitmap(cardImage5, slotWidth, slotHeight, true);
        cardImage6 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[5].cardKey));
        cardImage6 = Bitmap.createScaledBitmap(cardImage6, slotWidth, slotHeight, true);
        cardImage7 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[6].cardKey));
        cardImage7 = Bitmap.createScaledBitmap(cardImage7, slotWidth, slotHeight, true);
        cardImage8 = BitmapFactory.decodeResource(res, DrawableResolver.getCardDrawable(this.cards[7].cardKey));
        cardImage8 = Bitmap.createScaledBitmap(cardImage8, slotWidth, slotHeight, true);

        cardOverlay1 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[0].level, this.cards[0].rarity));
        cardOverlay1 = Bitmap.createScaledBitmap(cardOverlay1, slotWidth, slotHeight, true);
        cardOverlay2 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[1].level, this.cards[1].rarity));
        cardOverlay2 = Bitmap.createScaledBitmap(cardOverlay2, slotWidth, slotHeight, true);
        cardOverlay3 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[2].level, this.cards[2].rarity));
        cardOverlay3 = Bitmap.createScaledBitmap(cardOverlay3, slotWidth, slotHeight, true);
        cardOverlay4 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[3].level, this.cards[3].rarity));
        cardOverlay4 = Bitmap.createScaledBitmap(cardOverlay4, slotWidth, slotHeight, true);
        cardOverlay5 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[4].level, this.cards[4].rarity));
        cardOverlay5 = Bitmap.createScaledBitmap(cardOverlay5, slotWidth, slotHeight, true);
        cardOverlay6 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[5].level, this.cards[5].rarity));
        cardOverlay6 = Bitmap.createScaledBitmap(cardOverlay6, slotWidth, slotHeight, true);
        cardOverlay7 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[6].level, this.cards[6].rarity));
        cardOverlay7 = Bitmap.createScaledBitmap(cardOverlay7, slotWidth, slotHeight, true);
        cardOverlay8 = BitmapFactory.decodeResource(res, DrawableResolver.getLevelBadgeDrawable(this.cards[7].level, this.cards[7].rarity));
        cardOverlay8 = Bitmap.createScaledBitmap(cardOverlay8, slotWidth, slotHeight, true);

        // Background and plate are both stretched to the whole view, so they share backgroundRect
        // when drawn.
        deckBackgroundBitmap = BitmapFactory.decodeResource(res, R.drawable.share_deck_background);
        deckBackgroundBitmap = Bitmap.createScaledBitmap(deckBackgroundBitmap, viewWidth, viewHeight, true);
        plateBitmap = BitmapFactory.decodeResource(res, R.drawable.predictor_wooden_plate);
        plateBitmap = Bitmap.createScaledBitmap(plateBitmap, viewWidth, viewHeight, true);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Order matters: background, then plate, then each card followed by its badge; drawing a
        // badge before its card would hide the badge.
        canvas.drawBitmap(deckBackgroundBitmap, null, backgroundRect, null);
        canvas.drawBitmap(plateBitmap, null, backgroundRect, null);
        canvas.drawBitmap(cardImage1, null, slot1Rect, null);
        canvas.drawBitmap(cardOverlay1, null, slot1Rect, null);
        canvas.drawBitmap(cardImage2, null, slot2Rect, null);
        canvas.drawBitmap(cardOverlay2, null, slot2Rect, null);
        canvas.drawBitmap(cardImage3, null, slot3Rect, null);
        canvas.drawBitmap(cardOverlay3, null, slot3Rect, null);
        canvas.drawBitmap(cardImage4, null, slot4Rect, null);
        canvas.drawBitmap(cardOverlay4, null, slot4Rect, null);
        canvas.drawBitmap(cardImage5, null, slot5Rect, null);
        canvas.drawBitmap(cardOverlay5, null, slot5Rect, null);
        canvas.drawBitmap(cardImage6, null, slot6Rect, null);
        canvas.drawBitmap(cardOverlay6, null, slot6Rect, null);
        canvas.drawBitmap(cardImage7, null, slot7Rect, null);
        canvas.drawBitmap(cardOverlay7, null, slot7Rect, null);
        canvas.drawBitmap(cardImage8, null, slot8Rect, null);
        canvas.drawBitmap(cardOverlay8, null, slot8Rect, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs from the parent are ignored; the view always reports the size passed
        // to the constructor, matching the rectangles computed there.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

}
