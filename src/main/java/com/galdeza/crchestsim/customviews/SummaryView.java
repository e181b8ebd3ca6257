/*
 * Composes a card-style summary bitmap at the width and height given at construction. A drawable
 * picked by item name is stretched over the whole area, with a line of outlined text centred near
 * the bottom. Text metrics are scaled to a band 0.2622 of the height rather than the full height.
 * The constructor decodes the drawable and builds the paints. getSummaryBitmap fits the text to
 * 92% of the width, draws the drawable first and the text over it.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.support.DrawableResolver;

public class SummaryView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public Paint iconPaint;
    public float textSize = 0f;
    public String text = "";
    Bitmap icon;
    Rect iconBounds;

    public SummaryView(Activity a, int itemLayoutWidth, int itemLayoutHeight, String itemName, String summaryText) {
        super(a);
        // Throws ClassCastException for any activity other than MainActivity.
        this.mainActivity = (MainActivity) a;
        this.text = summaryText;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        // This is 80% of a band that is 0.2622 of the height; height 300 gives 300 * 0.2622 * 0.8,
        // about 62.9.
        this.textSize = this.height * 0.2622f * 0.80f;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is a float here, scaled to the same band; height 300 gives about 6.6
        // px.
        this.strokePaint.setStrokeWidth(this.height * 0.2622f * 5.0f / 60.0f);
        this.strokePaint.setTextSize(this.textSize);

        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowPaint.setTypeface(font);
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setTextSize(this.textSize);

        // The drawable id comes from DrawableResolver.getCardDrawable for itemName. iconBounds
        // covers the whole bitmap, so the drawable is stretched to it without keeping its aspect
        // ratio.
        this.icon = BitmapFactory.decodeResource(a.getResources(), DrawableResolver.getCardDrawable(itemName));
        this.iconBounds = new Rect(0, 0, this.width, this.height);
        this.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getSummaryBitmap() {
        Bitmap summaryBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas summaryCanvas = new Canvas(summaryBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        int textHeight = 0;
        // For height 300, 62.9 truncates to 62, plus one, so the first decrement tries 62.
        int localTextSize = ((int) this.textSize) + 1;
        // Shrinks while the text is wider than 92% of the width and the size is above 5.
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

        //Draw icon
        summaryCanvas.drawBitmap(this.icon, null, this.iconBounds, this.iconPaint);

        //Draw text
        float top = this.textPaint.ascent();
        float bottom = this.textPaint.descent();
        // The text is centred on x, and its ascent-to-descent box is centred on 77.77% of the
        // height; height 300 puts that centre at 233. This first stroke pass drops by
        // (int)(height*0.2622*4/69), which is 4 px at height 300, and lies under the outline and
        // fill that follow. All text is painted after the icon so it stays visible.
        summaryCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (int) (this.height*0.7777) + ((-bottom-top) / 2) + (int) (this.height * 0.2622f * 4.0f / 69.0f), this.strokePaint);
        summaryCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (int) (this.height*0.7777) + ((-bottom-top) / 2), this.strokePaint);
        // The fill is painted last, over both stroke passes.
        summaryCanvas.drawText(this.text, (this.width/2)-(textWidth/2), (int) (this.height*0.7777) + ((-bottom-top) / 2), this.textPaint);

        return summaryBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always reports the constructor width and height.
        setMeasuredDimension(this.width, this.height);
    }
}
