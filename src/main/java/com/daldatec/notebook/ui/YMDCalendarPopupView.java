package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.ui.calendar_view.Calendar;
import com.daldatec.notebook.ui.calendar_view.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with a month calendar for choosing a day between a start bound about a hundred
 * years back and today. It opens on the given date or today. A separate year/month tracker is kept
 * in step with the calendar's month and year callbacks and with the previous- and next-year
 * buttons, which also refresh the header texts. Commit sends the selected day to the listener or
 * shows a toast if none is selected, and cancel dismisses the popup.
 */
public class YMDCalendarPopupView extends BottomPopupView {

    private TextView cancelText, commitText;
    private CalendarView calendarView;
    private AppCompatImageView previousYear, nextYear;
    private TextView monthText, yearText;

    private DateEntity defaultDateEntity;

    /**
     * Range bounds set in initViews. The year buttons compare against their years.
     */
    DateEntity startEntity, endEntity;

    /**
     * Tracks the displayed year and month. It is built as a separate DateEntity so its setters
     * never alter defaultDateEntity.
     */
    private DateEntity currentYearMonth;

    private OnCalendarPopupViewListener onCalendarPopupViewListener;

    public void setOnCalendarPopupViewListener(OnCalendarPopupViewListener onCalendarPopupViewListener) {
        this.onCalendarPopupViewListener = onCalendarPopupViewListener;
    }

    public YMDCalendarPopupView(@NonNull Context context) {
        super(context);
    }

    public YMDCalendarPopupView(@NonNull Context context, DateEntity defaultDateEntity) {
        super(context);
        this.defaultDateEntity = defaultDateEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        calendarView = findViewById(R.id.calendar_view);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);
        monthText = findViewById(R.id.month_text);
        yearText = findViewById(R.id.year_text);

        previousYear = findViewById(R.id.previous_year);
        nextYear = findViewById(R.id.next_year);

        startEntity = DateEntity.yearOnFuture(-100);
        endEntity = DateEntity.today();
        // Falling back to today means defaultDateEntity is non-null for all of the code below.
        if (defaultDateEntity == null) {
            defaultDateEntity = DateEntity.today();
        }
        // Limits the calendar to the span from the start bound to today.
        calendarView.setRange(startEntity.getYear(), startEntity.getMonth(), startEntity.getDay(), endEntity.getYear(), endEntity.getMonth(), endEntity.getDay());
        if (defaultDateEntity != null ) {
            calendarView.scrollToCalendar(defaultDateEntity.getYear(), defaultDateEntity.getMonth(), defaultDateEntity.getDay());
        }
        // The tracker starts on the default date. Its day is kept when the year buttons scroll.
        currentYearMonth = DateEntity.target(defaultDateEntity.getYear(), defaultDateEntity.getMonth(), defaultDateEntity.getDay());
        monthText.setText(defaultDateEntity.getMonth() + "月");
        yearText.setText(defaultDateEntity.getYear() + "年");

        commitText.setOnClickListener(v -> {
            Calendar calendar = calendarView.getSelectedCalendar();
            // A null selection or a year of 0 counts as nothing picked. In that case the toast is
            // shown and the listener is not called.
            if (calendar == null || calendar.getYear() == 0) {
                ToastUtils.showShort("请选择一个日期");
            }else{
                if (onCalendarPopupViewListener != null) {
                    // Commit does not dismiss the popup; closing it is left to the listener.
                    onCalendarPopupViewListener.dateCommit(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                monthText.setText(month + "月");
                yearText.setText(year + "年");
                // Both year and month are updated because paging past December or January changes
                // the year as well.
                currentYearMonth.setYear(year);
                currentYearMonth.setMonth(month);
            }
        });

        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                yearText.setText(year + "年");
                currentYearMonth.setYear(year);
            }
        });

        previousYear.setOnClickListener(v -> {
            int year = currentYearMonth.getYear();
            // Only moves back while the tracked year is above the start year. At the start year
            // the tap does nothing.
            if (year > startEntity.getYear()) {
                year--;
                currentYearMonth.setYear(year);
                // Scrolls to the same month and day one year earlier and clears any single
                // selection, so a day has to be picked again before committing.
                calendarView.scrollToCalendar(currentYearMonth.getYear(), currentYearMonth.getMonth(), currentYearMonth.getDay());
                calendarView.clearSingleSelect();
            }
        });

        nextYear.setOnClickListener(v -> {
            int year = currentYearMonth.getYear();
            // Mirrors the previous-year button, capped at today's year.
            if (year < endEntity.getYear()) {
                year++;
                currentYearMonth.setYear(year);
                calendarView.scrollToCalendar(currentYearMonth.getYear(), currentYearMonth.getMonth(), currentYearMonth.getDay());
                calendarView.clearSingleSelect();
            }
        });

        cancelText.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_ymd_calendar;
    }

    public interface OnCalendarPopupViewListener{

        void dateCommit(int year, int month, int day);
    }



}
