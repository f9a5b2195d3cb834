/*
 * Adds a noScroll flag to ViewPager. When the flag is set, both touch hooks return false before
 * ViewPager's own handling runs.
 */
package com.daldatec.notebook.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe paging can be turned off; setCurrentItem still switches pages.
 */
public class CustomViewPager extends ViewPager {

    private boolean noScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The order inside the && matters. When noScroll is true, super.onTouchEvent is never
        // called, so no drag starts and the event is reported as not handled.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets touches reach the child views while paging is off.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
