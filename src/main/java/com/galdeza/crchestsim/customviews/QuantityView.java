/*
 * Renders a quantity string as white outlined text centred in a new bitmap of the width and height
 * given at construction. The constructor stores the string, sets a start size of 80% of the height
 * and makes the paints on one font asset. getQuantityBitmap reduces the size until the text fits
 * within 92% of the width. It then draws a lowered stroke copy, the outline and the fill at the
 * same centred x.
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

public class QuantityView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public Paint auxPaint;
    public float textSize = 0f;
    public String text = "";

    public QuantityView(Activity a, int itemLayoutWidth, int itemLayoutHeight, String itemQuantity) {
        super(a);
        // Throws ClassCastException if the activity is not a MainActivity.
        this.mainActivity = (MainActivity) a;
        // The string is drawn as given; a null value throws in the bitmap method when its length
        // is read.
        this.text = itemQuantity;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        this.textSize = this.height * 0.80f;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // For example, height 30 gives 150/60 = 2 px.
        this.strokePaint.setStrokeWidth(5 * this.height / 60);
        this.strokePaint.setTextSize(this.textSize);

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setTypeface(font);
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setTextSize(this.textSize);

        this.auxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getQuantityBitmap() {
        Bitmap quantityBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas quantityCanvas = new Canvas(quantityBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // Plus one because the loop decrements first; the textSize field itself is never lowered.
        int localTextSize = ((int) this.textSize) + 1;
        // Shrinks by one while the text is wider than 92% of the width and the size is above 5;
        // for example, width 100 allows 92 px.
        do {
            localTextSize--;
            this.textPaint.setTextSize(localTextSize);
            this.strokePaint.setTextSize(localTextSize);
            this.shadowPaint.setTextSize(localTextSize);
            textBounds = new Rect();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), textBounds);
            textWidth = textBounds.width();
            textHeight = textBounds.height();
        } while (textWidth > this.width * 0.92 && localTextSize > 5);

        //Draw text, centered
        float top = this.textPaint.ascent();
        float bottom = this.textPaint.descent();
        // Centred: x = width/2 - textWidth/2 in integers, so width 100 and text 47 give 50 - 23 =
        // 27. The baseline centres ascent to descent on height/2. This stroke pass drops by
        // 4*height/69 px (1 at height 30) as a backing drawn before the rest.
        quantityCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (this.height/2) + ((-bottom-top) / 2) + ((4 * this.height/69)), this.strokePaint);
        quantityCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (this.height/2) + ((-bottom-top) / 2), this.strokePaint);
        // The fill is drawn over the outline.
        quantityCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (this.height/2) + ((-bottom-top) / 2), this.textPaint);

        return quantityBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always reports the constructor width and height.
        setMeasuredDimension(this.width, this.height);
    }
}
