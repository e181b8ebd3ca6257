/*
 * Renders one line of text into an off-screen ARGB bitmap with a font loaded from the app's
 * assets, shrinking the font until the text fits the configured width. The constructor fixes size,
 * padding, colour, alignment and stroke, and builds the paints. getUniversalBitmap then measures
 * and draws with those paints, so public fields such as text or autoWidth must be set before it is
 * called. When the view is measured it reports the stored width and height.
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

public class TextBitmapView extends View {
    /**
     * Starting font size in pixels (height times the ratio); getUniversalBitmap lowers the paints'
     * size from here but never writes this field back.
     */
    public float textSize = 0;
    public Paint textPaint, strokePaint, shadowPaint, plainPaint;
    /**
     * getUniversalBitmap matches "Center", "Left" or "Right" exactly; any other value returns the
     * bitmap with no text drawn, which ARGB_8888 leaves transparent.
     */
    public String alignment = "Center";
    /**
     * Pixel inset derived from width; Left and Right drawing start this far from the edge, and the
     * fit loop allows text up to width - padding wide.
     */
    public int padding = 0;
    public boolean drawStroke = true;
    public String text = "";
    /**
     * When true, getUniversalBitmap overwrites width with the fitted text width plus padding on
     * both sides, which also changes what onMeasure reports later.
     */
    public boolean autoWidth = false;
    public boolean alternateStyle = false;

    MainActivity activity;
    int width, height;

    public TextBitmapView(Activity inActivity, int inWidth, int inHeight, String inText,
                          int color, float textSizeRatio,String inAlignment, float inPaddingRatio, boolean inDrawStroke)
    {
        super(inActivity);
        // The cast means the Activity passed in must be a MainActivity, or this throws
        // ClassCastException.
        activity = (MainActivity) inActivity;

        text = inText;
        width = inWidth;
        height = inHeight;
        // Example: inHeight 60 with textSizeRatio 0.5 starts at 30 px; inWidth 300 with
        // inPaddingRatio 0.05 gives 15 px of padding.
        textSize = height * textSizeRatio;
        padding = (int)(width * inPaddingRatio);
        alignment = inAlignment;
        drawStroke = inDrawStroke;

        Typeface typeFace=Typeface.createFromAsset(activity.getAssets(),"fonts/supercell_magic_0.ttf");

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(typeFace);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setTypeface(typeFace);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        // height * 5/60 is integer arithmetic before becoming a float, so 60 px gives a 5 px
        // stroke and 50 px gives 4 (250/60 truncated).
        strokePaint.setStrokeWidth(height * 5/60);
        strokePaint.setTextSize(textSize);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setTypeface(typeFace);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setTextSize(textSize);

        plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Builds a new bitmap on each call, but it mutates the shared paints' text size and, with
     * autoWidth, the width field, so a later call starts again from textSize but may use the
     * changed width.
     */
    public Bitmap getUniversalBitmap() {
        // reduce font size to fit
        int curTextSize = (int)(textSize+1);
        // Adding 1 before truncating lets the first decrement test the full size: textSize 30.7
        // becomes 31, then 30 on the first pass.
        int curTextWidth, curTextHeight;

        // Shrinks one pixel per pass until the measured width fits width - padding, but stops once
        // the size is 5 px or less, so text still too wide at that point is drawn anyway; with
        // width 300 and padding 15 the text must measure at most 285 px.
        do {
            curTextSize--;

            textPaint.setTextSize(curTextSize);
            strokePaint.setTextSize(curTextSize);
            shadowPaint.setTextSize(curTextSize);

            Rect textBounds = new Rect();
            // All three paints share the same size, so measuring textPaint alone gives the width
            // used to place every layer; getTextBounds returns ink bounds, not advance width.
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            curTextWidth = textBounds.width();
            curTextHeight = textBounds.height();
            float ascent = textPaint.ascent();
            float descent = textPaint.descent();
        }while( (curTextWidth > width - padding) && (curTextSize > +5));

        if(autoWidth) {
            // Example: padding 15 and fitted text 120 px wide give a 150 px bitmap; padding keeps
            // the value computed from the original width.
            width = padding * 2 + curTextWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The baseline height/2 + (-descent - ascent)/2 centres the font's ascent-to-descent box
        // vertically; with height 60, ascent -22 and descent 6 it is 30 + 8 = 38.
        if(alignment.equals("Center")) {
            float ascent = textPaint.ascent();
            float descent = textPaint.descent();

            // The stroke is drawn twice, once lowered by height * 4/69 (integer, 3 px at height
            // 60) and once in place, and the fill is drawn last so it sits on top of both.
            if(drawStroke) {
                canvas.drawText(text, width/2 - curTextWidth/2 + 0, height/2+(-descent-ascent)/2 + height * 4/69, strokePaint);
                canvas.drawText(text, width/2 - curTextWidth/2 + 0, height/2+(-descent-ascent)/2, strokePaint);
            }

            canvas.drawText(text, width/2 - curTextWidth/2, height/2+(-descent-ascent)/2, textPaint);
        }
        else if(alignment.equals("Left")) {
            float ascent = textPaint.ascent();
            float descent = textPaint.descent();

            if(drawStroke) {
                canvas.drawText(text, padding, height/2+(-descent-ascent)/2 + height * 4/69, strokePaint);
                canvas.drawText(text, padding, height/2+(-descent-ascent)/2, strokePaint);
            }

            canvas.drawText(text, padding, height/2+(-descent-ascent)/2, textPaint);
        }
        else if(alignment.equals("Right")) {
            float ascent = textPaint.ascent();
            float descent = textPaint.descent();

            if(drawStroke) {
                // x = width - padding - curTextWidth puts the measured text's right edge at width
                // - padding.
                canvas.drawText(text, width - padding - curTextWidth, height/2+(-descent-ascent)/2 + height * 4/69, strokePaint);
                canvas.drawText(text, width - padding - curTextWidth, height/2+(-descent-ascent)/2, strokePaint);
            }

            canvas.drawText(text, width - padding - curTextWidth, height/2+(-descent-ascent)/2, textPaint);
        }

        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stored width and height replace whatever super.onMeasure computed from the parent's
        // measure specs.
        setMeasuredDimension(width, height);
    }
}
