package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with year, month and day wheels limited to a span from 99 years back to today. It
 * preselects the given date, or today when none is given. Commit passes the three wheel values to
 * the listener without dismissing, and cancel dismisses.
 */
public class YMDSelectPopupView extends BottomPopupView {

    private DateWheelLayout ymdLayout;
    private TextView cancelText, commitText;

    private DateEntity defaultDateEntity;


    private YMDPopupViewListener popupViewListener;

    public void setPopupViewListener(YMDPopupViewListener popupViewListener) {
        this.popupViewListener = popupViewListener;
    }

    public YMDSelectPopupView(@NonNull Context context) {
        super(context);
    }

    public YMDSelectPopupView(@NonNull Context context, DateEntity dateEntity) {
        super(context);
        this.defaultDateEntity = dateEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        ymdLayout = findViewById(R.id.ymd_layout);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);

        DateEntity startDate = DateEntity.yearOnFuture(-99);
        DateEntity endDate = DateEntity.today();

        // The wheels offer only dates from startDate to endDate.
        ymdLayout.setRange(startDate, endDate);
        // A null date from the one-argument constructor falls back to today.
        if (defaultDateEntity != null) {
            ymdLayout.setDefaultValue(defaultDateEntity);
        } else {
            ymdLayout.setDefaultValue(DateEntity.today());
        }

        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        commitText.setOnClickListener(v -> {
            if (null != popupViewListener) {
                // The wheel values are read at the moment of the tap, so the listener gets exactly
                // what is showing. The popup stays open.
                popupViewListener.dateCommit(ymdLayout.getSelectedYear(), ymdLayout.getSelectedMonth(), ymdLayout.getSelectedDay());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_ymd_select;
    }

    public interface YMDPopupViewListener {

        void dateCommit(int year, int month, int day);

    }

}
