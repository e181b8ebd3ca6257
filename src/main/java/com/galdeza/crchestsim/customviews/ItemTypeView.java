/*
 * Produces a bitmap with an item type label in outlined text tinted by rarity, at the width and
 * height given on construction. The constructor selects the fill colour, sets a start size of 85%
 * of the height and builds three paints sharing one font asset. getItemTypeBitmap shrinks the size
 * until the label fits 95% of the width. It then draws a lowered stroke copy, the outline and the
 * tinted fill, left aligned and vertically centred.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;

public class ItemTypeView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public float textSize = 0f;
    public String text = "";

    public ItemTypeView(Activity a, int itemLayoutWidth, int itemLayoutHeight, String itemType, String itemRarity) {
        super(a);
        // Throws ClassCastException if the activity is not a MainActivity.
        this.mainActivity = (MainActivity) a;
        this.text = itemType;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        // For example, height 40 starts at 34.0.
        this.textSize = this.height * 0.85f;

        // itemRarity must not be null. The checks match exact strings, and unmatched values keep
        // white. Here "Resource" gets its own colour and there is no upgrade case.
        int textColor = Color.WHITE;
        if(itemRarity.equals("Common"))
            textColor = 0xFF00CCFF;
        if(itemRarity.equals("Rare"))
            textColor = 0xFFFFD100;
        if(itemRarity.equals("Epic"))
            textColor = 0xFFFF66FF;
        if(itemRarity.equals("Legendary"))
            textColor = 0xFF99FFD7;
        if(itemRarity.equals("Resource"))
            textColor = 0xFFFFFFCC;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Integer division, so heights under 12 give a stroke width of 0, which Android draws as a
        // hairline.
        this.strokePaint.setStrokeWidth(5 * this.height / 60);
        this.strokePaint.setTextSize(this.textSize);

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setTypeface(font);
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setTextSize(this.textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getItemTypeBitmap() {
        Bitmap nameBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas nameCanvas = new Canvas(nameBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // Begins one above the base size so the loop's first decrement lands on it. Only the
        // paints are shrunk; the textSize field stays as it is.
        int localTextSize = ((int) this.textSize) + 1;
        // Stops once the width is at most 95% of the bitmap width, or at size 5 whatever the
        // width.
        do {
            localTextSize--;
            this.textPaint.setTextSize(localTextSize);
            this.strokePaint.setTextSize(localTextSize);
            this.shadowPaint.setTextSize(localTextSize);
            textBounds = new Rect();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), textBounds);
            textWidth = textBounds.width();
            textHeight = textBounds.height();
        } while (textWidth > this.width * 0.95 && localTextSize > 5);

        //Draw text
        float top = this.textPaint.ascent();
        float bottom = this.textPaint.descent();
        // The left margin is 2.5% of the width, truncated; for example, 6 px for width 250. This
        // backing pass uses the stroke paint moved down by 4*height/69. It is drawn before the
        // outline and fill so they cover it.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2) + ((4 * this.height / 69)), this.strokePaint);
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.strokePaint);
        // The fill uses the rarity colour and is drawn last.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.textPaint);

        return nameBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always reports the constructor width and height.
        setMeasuredDimension(this.width, this.height);
    }
}
