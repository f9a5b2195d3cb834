/*
 * Bottom popup for editing how a contact was met: a date, an introducer name and a note. The
 * constructor stores the starting values, and onCreate fills the fields from them. Tapping the
 * date opens a nested year-month-day picker, whose result replaces both the stored date and the
 * shown text. Finish hands the current date and the trimmed texts to the listener without
 * dismissing the popup.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.daldatec.notebook.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Date;

public class EditContactKnowPopupView extends BottomPopupView {

    private OnEditContactKnowListener onEditContactKnowListener;

    public void setOnEditContactKnowListener(OnEditContactKnowListener onEditContactKnowListener) {
        this.onEditContactKnowListener = onEditContactKnowListener;
    }

    private TextView cancelText, finishText, timeText;
    private EditText nameET, noteET;

    private String name, note;
    /**
     * Holds the selected date. It is null until one is passed in or picked, and it goes unchanged
     * to clickCommit, so the listener can receive null.
     */
    private DateEntity defaultDateEntity;

    public EditContactKnowPopupView(@NonNull Context context, DateEntity dateEntity, String introName, String introNote) {
        super(context);
        this.name = introName;
        this.note = introNote;
        this.defaultDateEntity = dateEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        finishText = findViewById(R.id.finish_text);
        timeText = findViewById(R.id.time_text);
        nameET = findViewById(R.id.introducer_et);
        noteET = findViewById(R.id.note_et);

        if (defaultDateEntity == null) {
            timeText.setText("请选择时间");
        } else {
            // Month and day are zero-padded to two digits, so month 5 and day 7 print as 05 and
            // 07.
            timeText.setText(String.format("%d年%02d月%02d日", defaultDateEntity.getYear(), defaultDateEntity.getMonth(), defaultDateEntity.getDay()));
        }

        if (!StringUtils.isEmpty(name)) {
            nameET.setText(name);
            // Puts the cursor at the end of the prefilled text rather than at the start.
            nameET.setSelection(name.length());
        }

        if (!StringUtils.isEmpty(note)) {
            noteET.setText(note);
            noteET.setSelection(note.length());
        }


        cancelText.setOnClickListener((v) -> {
            dismiss();
        });
        finishText.setOnClickListener((v) -> {
            if (onEditContactKnowListener != null) {
                // Both texts are trimmed, so input made only of whitespace reaches the listener as
                // an empty string.
                onEditContactKnowListener.clickCommit(defaultDateEntity, nameET.getText().toString().trim(), noteET.getText().toString().trim());
            }
        });

        timeText.setOnClickListener((v) -> {
            showYMDPopupView();
        });
    }

    private void showYMDPopupView() {
        YMDSelectPopupView popupView;
        // The picker opens at the stored date when one exists, and otherwise at its own default.
        if (defaultDateEntity != null) {
            popupView = new YMDSelectPopupView(getContext(), defaultDateEntity);
        } else {
            popupView = new YMDSelectPopupView(getContext());
        }
        popupView.setPopupViewListener(new YMDSelectPopupView.YMDPopupViewListener() {
            @Override
            public void dateCommit(int curYear, int curMonth, int curDay) {
                popupView.dismiss();
                // The picked numbers are formatted as a yyyy-MM-dd string and parsed back into a
                // Date, so DateEntity.target can build the new stored date.
                Date date = TimeUtils.string2Date(String.format("%d-%02d-%02d", curYear, curMonth, curDay), "yyyy-MM-dd");
                defaultDateEntity = DateEntity.target(date);
                timeText.setText(String.format("%d年%02d月%02d日", curYear, curMonth, curDay));
            }
        });
        // The picker is destroyed on dismiss, so each tap on the date builds a fresh one from the
        // current stored date.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }


    @Override
    protected int getPopupHeight() {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_edit_know_contact;
    }

    public interface OnEditContactKnowListener {
        void clickCommit(DateEntity knowTime, String introducerName, String note);
    }
}
