/*
 * Renders one line of text into an offscreen bitmap sized to the width and height given at
 * construction, with the fill colour picked from a rarity string. The constructor fixes the
 * starting text size, the colour and three paints that share one font asset. getDescriptionBitmap
 * then shrinks the size until the text fits, and paints a lowered stroke copy, an outline and the
 * fill, left aligned and vertically centred. The view itself paints nothing on screen; callers use
 * the returned bitmap.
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

public class DescriptionView extends View {

    MainActivity mainActivity;
    int width;
    int height;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint shadowPaint;
    public float textSize = 0f;
    public String text = "";

    public DescriptionView(Activity context, int itemLayoutWidth, int itemLayoutHeight, String text, String rarity) {
        super(context);
        // The cast throws ClassCastException if the activity passed in is not a MainActivity.
        this.mainActivity = (MainActivity) context;
        this.text = text;
        this.width = itemLayoutWidth;
        this.height = itemLayoutHeight;
        // rarity must be non-null, since equals is called on it. An upgrade line starts at 85% of
        // the height and every other rarity at 90%; for example, height 60 gives 51 or 54.
        if(rarity.equals("UpgradeAvailable"))
            this.textSize = this.height * 0.85f;
        else
            this.textSize = this.height * 0.90f;

        // The checks below are independent and match exact, case-sensitive strings; any other
        // rarity keeps white.
        int textColor = Color.WHITE;
        if(rarity.equals("Common"))
            textColor = 0xFF00CCFF;
        if(rarity.equals("Rare"))
            textColor = 0xFFFFD100;
        if(rarity.equals("Epic"))
            textColor = 0xFFFF66FF;
        if(rarity.equals("Legendary"))
            textColor = 0xFF99FFD7;
        if(rarity.equals("UpgradeAvailable"))
            textColor = 0xFF4BE454;
        if(rarity.equals("Resource"))
            textColor = 0xFF999999;

        Typeface font = Typeface.createFromAsset(mainActivity.getAssets(), "fonts/supercell_magic_0.ttf");
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(font);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(this.textSize);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setTypeface(font);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Integer arithmetic: height 60 gives a 5 px outline, and height 50 gives 250/60 = 4.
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

    public Bitmap getDescriptionBitmap() {
        Bitmap nameBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas nameCanvas = new Canvas(nameBitmap);

        Rect textBounds;

        //Resize text
        int textWidth = 0;
        float textHeight = 0;
        // Starts one above the truncated base size because the loop decrements before it measures,
        // so the first size tried is the base size itself. Each call restarts from the textSize
        // field, so repeated calls give the same size even though the paints keep the last shrunk
        // value.
        int localTextSize = ((int) this.textSize) + 1;
        // Shrinks by 1 until the measured width is at most 95% of the bitmap width or the size
        // reaches 5. At 5 the text is drawn even if it is still too wide. For example, width 300
        // allows 285 px.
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
        // The baseline is height/2 + (-descent - ascent)/2, which centres the ascent-to-descent
        // box on the middle, using metrics of the final size. For example, height 60, ascent -40
        // and descent 10 give 30 + 15 = 45. This first pass adds 4*height/69 px (3 at height 60)
        // and uses the stroke paint, giving a dark copy below the text. It must be drawn first so
        // the outline and fill cover it.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height/2) + ((-bottom-top) / 2) + ((4 * this.height/69)), this.strokePaint);
        // The outline is drawn at the true position, then the fill goes on top of it. Swapping
        // these two would let the stroke cover the inside of the letters.
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height/2) + ((-bottom-top) / 2), this.strokePaint);
        nameCanvas.drawText(this.text, (int) (this.width * 0.025), (this.height/2) + ((-bottom-top) / 2), this.textPaint);

        return nameBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reports the constructor sizes regardless of the parent's measure specs.
        setMeasuredDimension(this.width, this.height);
    }
}
