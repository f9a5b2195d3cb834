// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels (NumberPickers) kept
// inside the range given by setRange(); getSelected*() report the pick (month 1-12).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Built from three NumberPickers with no labels, formatter or selection listener; AndroidPicker's
 * DateWheelLayout draws its own wheels and offers a date-selected listener.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        // Changing the year or month narrows the wheels after it to valid dates.
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> refresh());
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> refresh());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        refresh();
    }

    /** Dates outside the range are moved to its nearest end. */
    public void setDefaultValue(DateEntity date) {
        yearWheel.setValue(date.getYear());
        refresh();
        monthWheel.setValue(date.getMonth());
        refresh();
        dayWheel.setValue(date.getDay());
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void refresh() {
        if (start == null || end == null) {
            return;
        }
        setBounds(yearWheel, start.getYear(), end.getYear());
        int year = yearWheel.getValue();
        setBounds(monthWheel,
                year == start.getYear() ? start.getMonth() : 1,
                year == end.getYear() ? end.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setBounds(dayWheel,
                year == start.getYear() && month == start.getMonth() ? start.getDay() : 1,
                year == end.getYear() && month == end.getMonth() ? Math.min(end.getDay(), lastDay) : lastDay);
    }

    /** Sets the bounds without ever having min above max on the way; the value is kept inside. */
    private static void setBounds(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setWrapSelectorWheel(false);
    }
}
