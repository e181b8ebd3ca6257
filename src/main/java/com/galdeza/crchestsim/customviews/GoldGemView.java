/*
 * Turns a whole-number total into a right-aligned, outlined text bitmap of the width and height
 * given at construction. The constructor stores the number as text and builds a white fill paint
 * and black stroke and plain paints on one font asset. setItemNameText may replace the text before
 * getGoldGemBitmap shrinks the size to fit and draws it. The view paints nothing itself.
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

public class GoldGemView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public float textSize = 0f;
    public String text = "";

    public GoldGemView(Activity a, int itemLayoutWidth, int itemLayoutHeight, int totalGoldGemQuantity) {
        super(a);
        // Throws ClassCastException unless the activity is a MainActivity.
        this.mainActivity = (MainActivity) a;
        this.text = "" + totalGoldGemQuantity;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        // The starting size is 80% of the height; the fit loop only ever lowers it.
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
        // Integer division: height 48 gives 240/60 = 4 px.
        this.strokePaint.setStrokeWidth(5 * this.height / 60);
        this.strokePaint.setTextSize(this.textSize);

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setTypeface(font);
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setTextSize(this.textSize);
    }

    /**
     * Replaces the drawn text only. The starting size stays as set in the constructor, and the new
     * text is refitted on the next bitmap call.
     */
    public void setItemNameText(String name) {
        this.text = name;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getGoldGemBitmap() {
        Bitmap nameBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas nameCanvas = new Canvas(nameBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // The first iteration decrements back to the base size. The loop shrinks one unit at a
        // time until the text takes at most 95% of the width, stopping at size 5 even if it still
        // overflows.
        int localTextSize = ((int) this.textSize) + 1;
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

        //Draw text, right aligned
        float top = this.textPaint.ascent();
        float bottom = this.textPaint.descent();
        // Right aligned: x = width - textWidth - a 2.5% margin. For example, width 200 and text 80
        // px wide give 200 - 80 - 5 = 115. The vertical position centres ascent to descent on the
        // middle. This first stroke pass is pushed down by 4*height/69 px as a dark backing and
        // must come before the outline and fill.
        nameCanvas.drawText(this.text, this.width - textWidth - (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2) + ((4 * this.height / 69)), this.strokePaint);
        nameCanvas.drawText(this.text, this.width - textWidth - (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.strokePaint);
        // The fill is drawn last so it sits over the outline drawn just before.
        nameCanvas.drawText(this.text, this.width - textWidth - (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.textPaint);

        return nameBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is fixed to the constructor values, ignoring the specs.
        setMeasuredDimension(this.width, this.height);
    }
}
