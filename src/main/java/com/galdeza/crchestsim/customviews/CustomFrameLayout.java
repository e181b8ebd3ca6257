/*
 * A FrameLayout that changes its own scale while pressed. The attribute-reading constructors load
 * X and Y press factors, onTouchEvent applies them on ACTION_DOWN and restores 1 on ACTION_UP or
 * ACTION_CANCEL, and the one-argument constructor leaves both factors at 1, so pressing then has
 * no visible effect.
 */
package com.galdeza.crchestsim.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.galdeza.crchestsim.res.Styleable;

public class CustomFrameLayout extends FrameLayout {
    /**
     * Multiplier passed to setScaleX while pressed; values below 1 shrink the view about its
     * pivot.
     */
    public float pressScaleX = 1;
    public float pressScaleY = 1;


    public CustomFrameLayout(Context context) {
        super(context);
    }


    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0 and 1 of Styleable.MyCustomAttributes hold the X and Y factors; a missing
        // attribute falls back to 1.0, meaning no scaling.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MyCustomAttributes, 0, 0);
        this.pressScaleX = ta.getFloat(0, 1.0f);
        this.pressScaleY = ta.getFloat(1, 1.0f);
        ta.recycle();
    }


    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MyCustomAttributes, defStyle, 0);
        this.pressScaleX = ta.getFloat(0, 1.0f);
        this.pressScaleY = ta.getFloat(1, 1.0f);
        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            setScaleX(pressScaleX);
            setScaleY(pressScaleY);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScaleX(1f);
            setScaleY(1f);
        }
        // Returning true claims the whole gesture, so the later ACTION_UP or ACTION_CANCEL that
        // resets the scale is delivered here.
        return true;
    }

}
