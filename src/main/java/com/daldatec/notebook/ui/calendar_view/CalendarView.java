/*
 * Keeps the date range, the selection and the month on screen, and drives a MonthViewPager. The
 * pager reads minDate, maxDate and selected directly through package access. Changes flow one way:
 * public calls and day taps update the state here, then ask the pager to move or redraw. The pager
 * reports the month it shows back through onMonthShown, which notifies the listeners. The view
 * first shows the current month.
 */
package com.daldatec.notebook.ui.calendar_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.daldatec.notebook.databinding.CvLayoutCalendarViewBinding;
import com.daldatec.notebook.databinding.CvWeekBarBinding;

/**
 * Stands in for the calendar library's CalendarView: a week-day bar (cv_week_bar) over a month
 * pager (cv_layout_calendar_view). It shows one month of a date range at a time; a tap on a day in
 * the range selects it. Dates passed in are clamped into the range.
 */
public class CalendarView extends LinearLayout {

    /**
     * MonthViewPager turns page positions into months from these values, so changing them also
     * needs resetPages, as setRange does.
     */
    Calendar minDate = new Calendar(1900, 1, 1);
    Calendar maxDate = new Calendar(2099, 12, 31);
    // Year 0 means nothing is selected.
    Calendar selected = new Calendar();

    private final MonthViewPager monthViewPager;
    /**
     * Both start at 0 and are set to the month on screen through onMonthShown; they let repeated
     * reports be dropped.
     */
    private int shownYear, shownMonth;

    private OnMonthChangeListener onMonthChangeListener;
    private OnYearChangeListener onYearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout weekBar = new LinearLayout(context);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        CvWeekBarBinding.inflate(inflater, weekBar);
        // Inflates the pager layout straight into this view, below the week bar that was added
        // first.
        CvLayoutCalendarViewBinding binding = CvLayoutCalendarViewBinding.inflate(inflater, this);
        // Only the month mode is used.
        binding.vpWeek.setVisibility(GONE);
        binding.selectLayout.setVisibility(GONE);
        monthViewPager = binding.vpMonth;
        // setup must run before showMonth, because showMonth reads the range and reports back
        // through this view.
        monthViewPager.setup(this);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // java.util.Calendar.MONTH is 0-based, hence the + 1.
        monthViewPager.showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /**
     * Limits the months shown and the days that can be picked. Months are 1-based. Ignored if the
     * start is after the end.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        Calendar min = new Calendar(minYear, minMonth, minDay);
        Calendar max = new Calendar(maxYear, maxMonth, maxDay);
        // Compares the yyyyMMdd integers. A min equal to the max is allowed and gives a one-day
        // range.
        if (min.toInt() > max.toInt()) {
            return;
        }
        minDate = min;
        maxDate = max;
        // A selection outside the new range is dropped, not moved into it.
        if (selected.getYear() != 0 && !isInRange(selected)) {
            selected = new Calendar();
        }
        // Keeps the month on screen if it still lies in the range, and otherwise moves to the
        // nearer end. When min falls mid-month, clamp returns minDate, which is still in that same
        // month.
        Calendar shown = clamp(shownYear, shownMonth, 1);
        // The adapter must be replaced because page positions are counted from minDate; old pages
        // would otherwise show the wrong months.
        monthViewPager.resetPages();
        monthViewPager.showMonth(shown.getYear(), shown.getMonth());
    }

    /**
     * Shows the date's month and selects the date, after clamping it into the range.
     */
    public void scrollToCalendar(int year, int month, int day) {
        // For example, day 31 in month 4 becomes 30, and a date before minDate becomes minDate
        // itself.
        selected = clamp(year, month, day);
        monthViewPager.showMonth(selected.getYear(), selected.getMonth());
        // Redraws the existing pages so the new selection shows even when the month did not
        // change.
        monthViewPager.refresh();
    }

    /**
     * The selected day, or a Calendar with year 0 when none is.
     */
    public Calendar getSelectedCalendar() {
        // Returns the stored instance; Calendar has only final fields, so a caller cannot change
        // the selection through it.
        return selected;
    }

    public void clearSingleSelect() {
        selected = new Calendar();
        monthViewPager.refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    public void setOnYearChangeListener(OnYearChangeListener onYearChangeListener) {
        this.onYearChangeListener = onYearChangeListener;
    }

    /**
     * Inclusive at both ends.
     */
    boolean isInRange(Calendar calendar) {
        return calendar.toInt() >= minDate.toInt() && calendar.toInt() <= maxDate.toInt();
    }

    void onDayClick(Calendar calendar) {
        // Blank cells carry a null tag. Days outside the range are also rejected here, which keeps
        // the selection inside the range.
        if (calendar == null || !isInRange(calendar)) {
            return;
        }
        selected = calendar;
        monthViewPager.refresh();
    }

    /**
     * Called by the pager for the month now shown; reports month and year changes.
     */
    void onMonthShown(int year, int month) {
        // The listeners fire only on a real change, so showing the month already on screen stays
        // silent.
        if (year == shownYear && month == shownMonth) {
            return;
        }
        // Computed before shownYear is overwritten. The first report after construction counts as
        // a year change because shownYear starts at 0.
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
        if (yearChanged && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    /**
     * Makes a valid date (month 1-12, day within the month) and moves it into the range.
     */
    private Calendar clamp(int year, int month, int day) {
        // Months outside 1 to 12 are pinned first, so 0 becomes 1 and 13 becomes 12, before the
        // day is checked.
        month = Math.max(1, Math.min(12, month));
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() drops the current time and date fields, so only the year and month set next
        // count.
        first.clear();
        first.set(year, month - 1, 1);
        // getActualMaximum accounts for month lengths and leap years; for example, day 31 in month
        // 2 of a leap year becomes 29.
        day = Math.max(1, Math.min(first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), day));
        Calendar calendar = new Calendar(year, month, day);
        if (calendar.toInt() < minDate.toInt()) {
            // Returns the stored bound itself, so the result may be the same instance as minDate
            // or maxDate.
            return minDate;
        }
        if (calendar.toInt() > maxDate.toInt()) {
            return maxDate;
        }
        return calendar;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
