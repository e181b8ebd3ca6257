/*
 * An ImageView that scales itself while touched and returns to scale 1 once the gesture ends,
 * using X and Y factors read from Styleable.MyCustomAttributes at indices 0 and 1.
 */
package com.galdeza.crchestsim.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.galdeza.crchestsim.res.Styleable;

public class CustomImageView extends ImageView {
    public float pressScaleX = 1;
    public float pressScaleY = 1;

    public CustomImageView(Context context) {
        super(context);
        // Built from code, the view reads no attributes, so both factors stay 1, and a short toast
        // showing 1 appears each time one is created.
        Toast.makeText(context, "1", Toast.LENGTH_SHORT).show();
    }


    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MyCustomAttributes, 0, 0);
        this.pressScaleX = ta.getFloat(0, 1.0f);
        this.pressScaleY = ta.getFloat(1, 1.0f);
        ta.recycle();
    }


    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle supplies fallback values for attributes not set in attrs; without either, each
        // factor defaults to 1.0.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MyCustomAttributes, defStyle, 0);
        this.pressScaleX = ta.getFloat(0, 1.0f);
        this.pressScaleY = ta.getFloat(1, 1.0f);
        ta.recycle();

    }

    /**
     * Always returns true so later events, including the release, reach this view. ACTION_UP,
     * ACTION_CANCEL and ACTION_HOVER_EXIT restore scale 1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super still runs first so the standard click and pressed-state handling happen; its
        // return value is ignored.
        super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            setScaleX(pressScaleX);
            setScaleY(pressScaleY);
        } else if (action == MotionEvent.ACTION_UP
                              || action == MotionEvent.ACTION_CANCEL
                              || action == MotionEvent.ACTION_HOVER_EXIT ) {

            setScaleX(1f);
            setScaleY(1f);
        }
        return true;
    }

}
