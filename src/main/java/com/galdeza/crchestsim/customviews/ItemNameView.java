/*
 * Draws an item name as outlined white text into a new bitmap of the width and height given at
 * construction, left aligned with a 2.5% margin and vertically centred. The constructor sets a
 * start size of 90% of the height and three paints on one font asset. getItemNameBitmap lowers the
 * size until the name fits, then paints a lowered stroke copy, the outline and the fill in that
 * order.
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

public class ItemNameView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public float textSize = 0f;
    public String text = "";

    public ItemNameView(Activity a, int itemLayoutWidth, int itemLayoutHeight, String itemName) {
        super(a);
        // The cast fails with ClassCastException for any activity other than MainActivity.
        this.mainActivity = (MainActivity) a;
        this.text = itemName;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        // For example, height 40 starts at 36.
        this.textSize = this.height * 0.90f;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // 5*height/60 in integers; height 40 gives 200/60 = 3.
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

    public Bitmap getItemNameBitmap() {
        Bitmap nameBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas nameCanvas = new Canvas(nameBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // Plus one so the first decrement tests the base size. All three paints are resized
        // together so the outline and fill stay matched. The textSize field is not changed, so
        // later calls start from the same size.
        int localTextSize = ((int) this.textSize) + 1;
        // Continues while the measured width exceeds 95% of the bitmap width and the size is above
        // 5. An empty name measures 0 wide and stops after one pass.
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
        // The baseline height/2 + (-descent - ascent)/2 uses metrics of the final size. For height
        // 40, this first backing stroke pass is moved down by 160/69 = 2 px.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2) + ((4 * this.height / 69)), this.strokePaint);
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.strokePaint);
        // The fill is painted last, over both stroke passes.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height / 2) + ((-bottom - top) / 2), this.textPaint);

        return nameBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is always the constructor width and height.
        setMeasuredDimension(this.width, this.height);
    }
}
