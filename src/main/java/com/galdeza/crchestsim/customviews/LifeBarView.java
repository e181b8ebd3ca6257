/*
 * Draws a bar of up to nine equal segments into a bitmap, filling as many segments as the level
 * given to the constructor, in a colour chosen from that level. getLifeBarBitmap builds the shapes
 * as paths with rounded outer ends and square inner edges separated by gaps, while onDraw itself
 * paints nothing.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;

public class LifeBarView extends View {
    public Paint fillPaint;
    public Paint trackPaint;


    MainActivity activity;
    int viewWidth;
    int viewHeight;
    /**
     * Pixels trimmed from each inner edge, so neighbouring segments are separated by 2 * gap = 4
     * pixels.
     */
    int gap = 2;
    float level = 9;
    float segmentWidth = 0;
    public int color = 0x00000000;

    public LifeBarView(Activity activity, int viewWidth, int viewHeight, int level) {
        super(activity);
        this.activity = (MainActivity) activity;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // The full width is split into nine segment slots whether or not they are filled.
        segmentWidth = this.viewWidth / 9f;
        this.level = level;
        // Levels 1 to 6 each get their own colour, running from dark red to yellow-green; 0,
        // negative values and levels above 6 all use the green colour.
        if (this.level == 1) {
            color = 0xFFB70000;
        } else if (this.level == 2) {
            color = 0xffff0000;
        } else if (this.level == 3) {
            color = 0xffff9000;
        } else if (this.level == 4) {
            color = 0xffffcc00;
        } else if (this.level == 5) {
            color = 0xFFF6FF00;
        } else if (this.level == 6) {
            color = 0xFFABFF00;
        } else {
            color = 0xFF2AFF00;
        }

        fillPaint = new Paint();
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(0x33FFFFFF);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Bitmap getLifeBarBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // A single segment is a pill: two half-circles of diameter viewHeight joined by straight
        // edges, with no gap trimmed.
        if (this.level == 1) {
            Path path = new Path();
            path.moveTo(viewHeight / 2, 0);
            path.lineTo(segmentWidth - viewHeight / 2, 0);
            path.arcTo(new RectF(segmentWidth - viewHeight, 0, segmentWidth, viewHeight), -90, 180);
            path.lineTo(viewHeight / 2, viewHeight);
            path.arcTo(new RectF(0, 0, viewHeight, viewHeight), 90, 180);
            canvas.drawPath(path, fillPaint);
        } else if (this.level > 1) {
            // For two or more segments, the first is rounded on the left and cut at segmentWidth -
            // gap, the last is square on the left and rounded on the right, and the loop fills the
            // level - 2 segments between them. Example with width 270, height 20 and level 3:
            // segmentWidth is 30, so the pieces span 0-28, 32-58 and 62-90.
            Path path = new Path();
            path.moveTo(viewHeight / 2, 0);
            path.lineTo(segmentWidth - gap, 0);
            path.lineTo(segmentWidth - gap, viewHeight);
            path.lineTo(viewHeight / 2, viewHeight);
            path.arcTo(new RectF(0, 0, viewHeight, viewHeight), 90, 180);
            canvas.drawPath(path, fillPaint);

            path = new Path();
            path.moveTo(segmentWidth * (this.level - 1) + gap, 0);
            path.lineTo(segmentWidth * this.level - viewHeight / 2, 0);
            path.arcTo(new RectF(segmentWidth * this.level - viewHeight, 0, segmentWidth * this.level, viewHeight), -90, 180);
            path.lineTo(segmentWidth * (this.level - 1) + gap, viewHeight);
            path.lineTo(segmentWidth * (this.level - 1) + gap, 0);
            canvas.drawPath(path, fillPaint);

            // Middle segment i covers slot i + 1, trimmed by gap on both sides.
            for (int i = 0; i < this.level - 2; i++) {
                path = new Path();
                path.moveTo(segmentWidth * (i + 1) + gap, 0);
                path.lineTo(segmentWidth * (i + 2) - gap, 0);
                path.lineTo(segmentWidth * (i + 2) - gap, viewHeight);
                path.lineTo(segmentWidth * (i + 1) + gap, viewHeight);
                path.lineTo(segmentWidth * (i + 1) + gap, 0);
                canvas.drawPath(path, fillPaint);
            }

        }

        // Level 0 or below draws nothing, leaving a fully transparent bitmap.
        return bitmap;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

}
