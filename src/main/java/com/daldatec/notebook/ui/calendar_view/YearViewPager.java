/*
 * A ViewPager subclass with no added behaviour; its constructors only hand on to ViewPager so that
 * inflation can create it from a layout.
 */
package com.daldatec.notebook.ui.calendar_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for the calendar library's year picker. Only the cv_layout_* bindings type it;
 * CalendarView keeps it hidden.
 */
public class YearViewPager extends ViewPager {

    public YearViewPager(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this constructor.
     */
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
