/*
 * Shows a small attached popup with one date written both as a Gregorian year-month-day string and
 * as its lunar equivalent. A tap anywhere on it is reported through OnBirthdayListener. The date
 * is supplied at construction and read once in onCreate.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.daldatec.notebook.R;
import com.daldatec.notebook.utils.lunar.LunarCalendar;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.Calendar;
import java.util.Date;

public class BirthdayPopupView extends AttachPopupView {

    private TextView ymdText;
    private TextView chineseTimeText;

    private Date time;

    private OnBirthdayListener onBirthdayListener;

    public void setOnBirthdayListener(OnBirthdayListener onBirthdayListener) {
        this.onBirthdayListener = onBirthdayListener;
    }

    public BirthdayPopupView(@NonNull Context context, Date time) {
        super(context);
        this.time = time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        ymdText = findViewById(R.id.time_text);
        chineseTimeText = findViewById(R.id.chinese_time_text);

        // A null date falls back to the current moment. The field itself is replaced, so both
        // displayed texts come from the same instant.
        if (time == null) {
            time = new Date();
        }
        // LunarCalendar.solar2Lunar takes a Calendar, so the Date is wrapped into one first.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        ymdText.setText(TimeUtils.date2String(time, "yyyy年MM月dd日"));

        LunarCalendar lunarCalendar = LunarCalendar.solar2Lunar(calendar);
        chineseTimeText.setText("农历" + lunarCalendar.getLunar(true));

        // The whole root view is the tap target, not just the two texts.
        findViewById(R.id.root_view).setOnClickListener(v -> {
            if (onBirthdayListener != null) {
                onBirthdayListener.clickDetail();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_birthday;
    }

    public interface OnBirthdayListener {
        void clickDetail();
    }
}
