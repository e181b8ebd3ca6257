/*
 * Produces an experience bar as an off-screen bitmap. The constructor builds the label text, three
 * text paints and the bar image and rectangle for the current value, and setExp recomputes the
 * label and bar after a change. getExpBarBitmap draws them into a new bitmap, while onDraw paints
 * nothing of its own, so callers show the returned bitmap rather than the view. The mode string
 * selects the padding and whether a full bar is drawn.
 */
package com.galdeza.crchestsim.customviews;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;

public class ExpBarView extends View {
    public Paint textPaint;
    public Paint outlinePaint;
    public Paint shadowPaint;
    public Paint barPaint;
    public Bitmap barBitmap;
    public Rect barRect;

    /**
     * Compared against "UserExp", "Obtained" and "Cards"; any other value gets no left padding and
     * no bar, only the text.
     */
    String mode = "";
    MainActivity activity;
    int viewWidth;
    int viewHeight;
    int exp = 0;
    int maxExp = 0;
    public float textSize = 0;
    public float leftPadding = 0;
    public String text = "";

    public ExpBarView(Activity activity, int viewWidth, int viewHeight, int maxExp, int exp, String mode) {
        super(activity);
        this.activity = (MainActivity) activity;
        this.mode = mode;
        this.exp = exp;
        this.maxExp = maxExp;
        // A maxExp of -1 is shown with a denominator of 100, e.g. exp 37 gives "37/100"; otherwise
        // the label is exp over maxExp, such as "12/50".
        if (this.maxExp == -1) {
            this.text = this.exp + "/100";
        } else {
            this.text = this.exp + "/" + this.maxExp;
        }
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        if (this.mode.equals("UserExp")) {
            // In UserExp mode the leftmost tenth of the width is kept clear of text, e.g. 30
            // pixels on a 300-pixel bar.
            this.leftPadding = (int) (0.1 * this.viewWidth);
        }
        this.textSize = this.viewHeight * 0.85f;

        Typeface tf = Typeface.createFromAsset(this.activity.getAssets(), "fonts/supercell_magic_0.ttf");
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(tf);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(this.textSize);


        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setTypeface(tf);
        outlinePaint.setColor(0xff000000);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Integer arithmetic: a 60-pixel height gives a 5-pixel stroke, while heights under 12
        // give 0, which Android draws as a hairline.
        outlinePaint.setStrokeWidth(this.viewHeight * 5 / 60);
        outlinePaint.setTextSize(this.textSize);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setTypeface(tf);
        shadowPaint.setColor(0xff000000);
        shadowPaint.setTextSize(this.textSize);

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Resources res = activity.getResources();
        // With maxExp -1 this branch is taken for any exp of -1 or more, giving the red full bar;
        // a reached or exceeded cap gives the green full bar.
        if(this.exp >= this.maxExp) {
            if (this.maxExp == -1) {
                barBitmap = BitmapFactory.decodeResource(res, R.drawable.obtained_draft_card_exp_red_bar);
                barRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
            } else {
                barBitmap = BitmapFactory.decodeResource(res, R.drawable.obtained_draft_card_exp_green_bar);
                barRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
            }
        } else {
            barBitmap = BitmapFactory.decodeResource(res, R.drawable.card_item_blue_bar_progress);
            // The blue bar's width is proportional to progress: on a 300-pixel view with exp 30 of
            // 120 it is 300 * 30 / 120.0 = 75 pixels.
            barRect = new Rect(0, 0, (int)(this.viewWidth * this.exp / (this.maxExp * 1.0)), this.viewHeight);
        }

    }

    /**
     * Repeats the constructor's label and bar selection for the new value; it does not invalidate
     * or redraw, so a fresh getExpBarBitmap call is needed to see the change.
     */
    public void setExp(int exp) {
        this.exp = exp;
        if (this.maxExp == -1) {
            this.text = this.exp + "/100";
        } else {
            this.text = this.exp + "/" + this.maxExp;
        }

        Resources res = this.activity.getResources();
        if(this.exp >= this.maxExp) {
            if (this.maxExp == -1) {
                this.barBitmap = BitmapFactory.decodeResource(res, R.drawable.obtained_draft_card_exp_red_bar);
                this.barRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
            } else {
                this.barBitmap = BitmapFactory.decodeResource(res, R.drawable.obtained_draft_card_exp_green_bar);
                this.barRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
            }
        } else {
            this.barBitmap = BitmapFactory.decodeResource(res, R.drawable.card_item_blue_bar_progress);
            this.barRect = new Rect(0, 0, (int)(this.viewWidth * this.exp / (this.maxExp * 1.0)), this.viewHeight);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

    }
    public Bitmap getExpBarBitmap() {

        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 设置适当字体大小让文字长度和宽度匹配控件
        int textSize = (int) (this.textSize + 1);
        int wordWidth;
        float top;
        float bottom;
        // Starts at the constructor size truncated to an int and lowers it by 1 until the text
        // fits within 97% of the width minus the left padding, stopping at 5. The reduced size
        // stays on all three paints for later calls.
        do {
            textSize = textSize - 1;
            this.textPaint.setTextSize(textSize);
            this.outlinePaint.setTextSize(textSize);
            this.shadowPaint.setTextSize(textSize);
            Rect rect = new Rect();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), rect);
            wordWidth = rect.width();
            int wordHeight = rect.height();
            top = this.textPaint.ascent();
            bottom = this.textPaint.descent();
        } while (wordWidth > this.viewWidth * 0.97 - this.leftPadding && textSize > 5);

        // Obtained mode always draws the bar; Cards and UserExp skip it once exp reaches maxExp,
        // so those modes never show the red or green full bar.
        if (this.mode.equals("Obtained")) {
            canvas.drawBitmap(this.barBitmap, null, this.barRect, this.barPaint);
        } else if (this.mode.equals("Cards") || this.mode.equals("UserExp")) {
            if(this.exp < this.maxExp) {
                canvas.drawBitmap(this.barBitmap, null, this.barRect, this.barPaint);
            }
        }

        // The first outline pass is shifted down by viewHeight * 4 / 69 to act as a drop shadow,
        // and (-bottom - top) / 2 centres the baseline vertically. The x centres the text right of
        // the padding, then moves it left by 3% of the width: with width 300 and padding 30 it is
        // 165 - wordWidth / 2 - 9.
        canvas.drawText(this.text, this.leftPadding + (this.viewWidth - this.leftPadding) / 2.0f - wordWidth / 2 - (int)(this.viewWidth * 0.03), this.viewHeight / 2 + (-bottom - top) / 2 + this.viewHeight * 4 / 69, this.outlinePaint);
        canvas.drawText(this.text, this.leftPadding + (this.viewWidth - this.leftPadding) / 2.0f - wordWidth / 2 - (int)(this.viewWidth * 0.03), this.viewHeight / 2 + (-bottom - top) / 2, this.outlinePaint);
        canvas.drawText(this.text, this.leftPadding + (this.viewWidth - this.leftPadding) / 2.0f - wordWidth / 2 - (int)(this.viewWidth * 0.03), this.viewHeight / 2 + (-bottom - top) / 2, this.textPaint);

        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

}
