/*
 * Maps page positions to months counted from the CalendarView's minDate and builds one MonthPage
 * per month when needed. Each page draws its own cells from the CalendarView's range and
 * selection. Position 0 is minDate's month and the last position is maxDate's month. setup must be
 * called before anything else, since the adapter, the index math and page binding all read the
 * CalendarView. The pager reports page changes back to it and redraws when asked.
 */
package com.daldatec.notebook.ui.calendar_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.notebook.R;

/**
 * Stands in for the calendar library's month pager: one page per month of the CalendarView's
 * range, each a grid of six weeks (Sunday first). A day cell is a TextView whose tag is its
 * Calendar; cells of other months are blank.
 */
public class MonthViewPager extends ViewPager {

    private static final int ROWS = 6;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;

    private CalendarView calendarView;
    /**
     * 44 dp converted to pixels once; every row and the pager's own height use it.
     */
    private final int rowHeight;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        // Swipes reach CalendarView through this listener; showMonth also reports directly for the
        // case where the page does not change.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarView.onMonthShown(yearAt(position), monthAt(position));
            }
        });
        setAdapter(new MonthAdapter());
    }

    /**
     * Rebuilds the pages after the range changed.
     */
    void resetPages() {
        // A new adapter object makes the ViewPager drop all of its pages and count them again, so
        // positions follow the new minDate.
        setAdapter(new MonthAdapter());
    }

    /**
     * Shows the month without animation. The month must lie in the range.
     */
    void showMonth(int year, int month) {
        // Passing false skips the page animation, so the month appears at once.
        setCurrentItem(indexOf(year, month), false);
        // setCurrentItem reports nothing when the page stays; onMonthShown drops repeats.
        calendarView.onMonthShown(year, month);
    }

    /**
     * Redraws the pages that exist, after the selection changed.
     */
    void refresh() {
        // Only the pages the ViewPager keeps alive are children. Months further away are built
        // fresh when they come back, so they read the current selection anyway.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthPage) {
                ((MonthPage) child).bind();
            }
        }
    }

    private int indexOf(int year, int month) {
        Calendar min = calendarView.minDate;
        // Counts months from minDate's month. For example, with min month 3, month 2 of the year
        // after min's year gives 12 + 2 - 3 = 11.
        return (year - min.getYear()) * 12 + month - min.getMonth();
    }

    private int yearAt(int position) {
        Calendar min = calendarView.minDate;
        // The inverse of indexOf. With min month 3, position 11 gives (2 + 11) / 12 = 1, so the
        // year after min's year.
        return min.getYear() + (min.getMonth() - 1 + position) / 12;
    }

    private int monthAt(int position) {
        Calendar min = calendarView.minDate;
        // With min month 3, position 11 gives (2 + 11) % 12 + 1 = 2, which matches the indexOf
        // example.
        return (min.getMonth() - 1 + position) % 12 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ViewPager does not size itself to its pages: every month has six rows of fixed height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ROWS * rowHeight, MeasureSpec.EXACTLY));
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            Calendar max = calendarView.maxDate;
            // One page per month, from minDate's month through maxDate's month inclusive; a range
            // inside a single month gives 1.
            return indexOf(max.getYear(), max.getMonth()) + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key object, so the view and the object are the same.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are built when the ViewPager asks for a position; the bind call in the
            // constructor draws them right away.
            MonthPage page = new MonthPage(getContext(), yearAt(position), monthAt(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed pages are thrown away, not reused.
            container.removeView((View) object);
        }
    }

    /**
     * One month: six rows of seven day cells.
     */
    private class MonthPage extends LinearLayout {

        private final int year;
        private final int month;
        /**
         * Indexed as row * 7 + column, with column 0 being Sunday.
         */
        private final TextView[] cells = new TextView[ROWS * 7];

        MonthPage(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            setOrientation(VERTICAL);
            for (int r = 0; r < ROWS; r++) {
                LinearLayout row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
                for (int c = 0; c < 7; c++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // The tag is read at click time, so the listener stays correct after
                    // rebinding. onDayClick ignores a null tag.
                    cell.setOnClickListener(v -> calendarView.onDayClick((Calendar) v.getTag()));
                    row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                    cells[r * 7 + c] = cell;
                }
            }
            bind();
        }

        void bind() {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            // The number of blank cells before day 1. DAY_OF_WEEK counts from SUNDAY, which is 1,
            // so a month that starts on a Wednesday gives offset 3.
            int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            for (int i = 0; i < cells.length; i++) {
                TextView cell = cells[i];
                // Cell i holds day i - offset + 1. For example, offset 3 puts day 1 in cell 3 and
                // leaves cells 0 to 2 blank. Six rows are always enough: an offset of at most 6
                // plus 31 days fills at most 37 of the 42 cells.
                int day = i - offset + 1;
                if (day < 1 || day > days) {
                    cell.setText("");
                    cell.setTag(null);
                    cell.setEnabled(false);
                    cell.setBackground(null);
                    continue;
                }
                Calendar calendar = new Calendar(year, month, day);
                // Days outside the range still show their number but are disabled, so taps on them
                // do nothing.
                boolean inRange = calendarView.isInRange(calendar);
                // Compares by value, so a freshly built Calendar matches the stored selection.
                boolean selected = calendar.equals(calendarView.selected);
                cell.setText(String.valueOf(day));
                cell.setTag(calendar);
                cell.setEnabled(inRange);
                if (selected) {
                    // A new circle drawable is built on each bind for the selected day.
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    cell.setBackground(circle);
                    cell.setTextColor(Color.WHITE);
                } else {
                    // Background and text color are reset on every bind, because the same cell
                    // objects are redrawn when the selection moves.
                    cell.setBackground(null);
                    cell.setTextColor(inRange ? ContextCompat.getColor(getContext(), R.color.title_333) : DISABLED_COLOR);
                }
            }
        }
    }
}
