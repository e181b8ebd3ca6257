/*
 * Builds a price label bitmap at the width and height given at construction: a number followed by
 * a currency icon, the pair placed around the horizontal centre. The constructor turns the
 * quantity into text, reserves an icon slot of priceOffset pixels, sets up text paints on one font
 * asset and decodes a gold or gem drawable. getPriceBitmap shrinks the text until text plus icon
 * slot fit the width. It then draws the stroke copy, outline and fill, and finally the icon
 * stretched to full height right after the text.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;

public class PriceView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public Paint iconPaint;
    public float textSize = 0f;
    public int priceOffset = 0;
    public String text = "";
    public String currency = "Gold";
    public Bitmap priceIcon;

    public PriceView(Activity a, int itemLayoutWidth, int itemLayoutHeight, int totalClaimedQuantity, String currency) {
        super(a);
        // Throws ClassCastException unless a MainActivity is passed.
        this.mainActivity = (MainActivity) a;
        this.text = totalClaimedQuantity + "";
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        this.textSize = this.height * 0.85f;
        // The icon slot width is 64/79 of the height in integer maths; height 79 gives 64 and
        // height 60 gives 48.
        this.priceOffset = this.height * 64 / 79;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(5 * this.height / 60);
        this.strokePaint.setTextSize(this.textSize);

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setTypeface(font);
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setTextSize(this.textSize);

        this.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = a.getResources();
        // This is an exact match on "Gold". Any other non-null string decodes the gem drawable,
        // and null throws.
        if(currency.equals("Gold"))
            this.priceIcon = BitmapFactory.decodeResource(resources, R.drawable.shop_item_gold_icon);
        else
            this.priceIcon = BitmapFactory.decodeResource(resources, R.drawable.shop_item_gem_icon);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getPriceBitmap() {
        Bitmap priceBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas priceCanvas = new Canvas(priceBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // The first decrement brings the size back to the base value.
        int localTextSize = ((int) this.textSize) + 1;
        // There is no margin here: the loop shrinks until textWidth + priceOffset fits the whole
        // width, or the size hits 5. For example, width 200 and priceOffset 64 allow text up to
        // 136 px.
        do {
            localTextSize--;
            this.textPaint.setTextSize(localTextSize);
            this.strokePaint.setTextSize(localTextSize);
            this.shadowPaint.setTextSize(localTextSize);
            textBounds = new Rect();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), textBounds);
            textWidth = textBounds.width();
            textHeight = textBounds.height();
        } while ((priceOffset + textWidth) > this.width && localTextSize > 5);

        //Draw text
        float top = this.textPaint.ascent();
        float bottom = this.textPaint.descent();
        // Text x = width/2 - textWidth/2 - 2*priceOffset/5, shifted left so the icon fits to its
        // right. Width 200, text 60 and offset 64 give 100 - 30 - 25 = 45. This first pass is the
        // stroke copy lowered by 4*height/69.
        priceCanvas.drawText(this.text, (this.width/2)-(textWidth/2) - (2 * this.priceOffset / 5), (this.height/2) + ((-bottom-top) / 2) + ((4 * this.height/69)), this.strokePaint);
        priceCanvas.drawText(this.text, (this.width/2)-(textWidth/2) - (2 * this.priceOffset / 5), (this.height/2) + ((-bottom-top) / 2), this.strokePaint);
        // The fill is drawn last, over the outline.
        priceCanvas.drawText(this.text, (this.width/2)-(textWidth/2) - (2 * this.priceOffset / 5), (this.height/2) + ((-bottom-top) / 2), this.textPaint);

        //Draw price icon
        Rect iconBounds = new Rect((this.width/2)+(textWidth/2) - (2 * this.priceOffset/5), 0, (this.width/2)+(textWidth/2) + (3 * this.priceOffset/5), this.height);
        // The icon rectangle starts where the measured text ends and is about priceOffset wide,
        // spanning the full height. With the numbers above it runs from 105 to 168 across and 0 to
        // 79 down. A null source rectangle scales the whole icon into it, and it is drawn after
        // the text.
        priceCanvas.drawBitmap(priceIcon, null, iconBounds, this.iconPaint);

        return priceBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always reports the constructor width and height.
        setMeasuredDimension(this.width, this.height);
    }
}
