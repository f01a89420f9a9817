/*
 * Both touch paths check slidingEnable first. When it is false, neither handling nor interception
 * reaches ViewPager, and touches fall through to the children.
 */
package com.dm.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class ViewPagerFixed extends ViewPager {

    private boolean slidingEnable = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnable = slidingEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidingEnable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The exception is treated as not intercepting, so the gesture stays with the children
            // instead of crashing the app.
            return slidingEnable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // pointerIndex out of range on multi-touch
            return false;
        }
    }
}
