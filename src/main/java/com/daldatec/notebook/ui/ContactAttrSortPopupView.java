/*
 * Shows an attached menu of sort choices and reports the tapped one to OnContactAttrSortListener
 * as an index from 0 to 6. initViews maps each of the seven views to a fixed index. clickIndex is
 * the single place that forwards it, and it skips the call when no listener is set.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ContactAttrSortPopupView extends AttachPopupView {

    private AppCompatImageView birthdayDown;
    private AppCompatImageView birthdayTop;
    private AppCompatImageView knowDown;
    private AppCompatImageView knowTop;
    private AppCompatImageView genderDown;
    private AppCompatImageView genderTop;
    private TextView normalText;

    private OnContactAttrSortListener onContactAttrSortListener;

    public void setOnContactAttrSortListener(OnContactAttrSortListener onContactAttrSortListener) {
        this.onContactAttrSortListener = onContactAttrSortListener;
    }

    public ContactAttrSortPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        normalText = findViewById(R.id.normal_text);
        birthdayDown = findViewById(R.id.birthday_down);
        birthdayTop = findViewById(R.id.birthday_top);
        knowDown = findViewById(R.id.know_down);
        knowTop = findViewById(R.id.know_top);
        genderDown = findViewById(R.id.gender_down);
        genderTop = findViewById(R.id.gender_top);

        // Index mapping: 0 is normal_text, then a down/top pair for each of birthday (1, 2), know
        // (3, 4) and gender (5, 6). The listener must read these numbers the same way.
        normalText.setOnClickListener(v -> clickIndex(0));
        birthdayDown.setOnClickListener(v -> clickIndex(1));
        birthdayTop.setOnClickListener(v -> clickIndex(2));
        knowDown.setOnClickListener(v -> clickIndex(3));
        knowTop.setOnClickListener(v -> clickIndex(4));
        genderDown.setOnClickListener(v -> clickIndex(5));
        genderTop.setOnClickListener(v -> clickIndex(6));
    }

    /**
     * No selection state is kept and nothing here dismisses the popup, so tapping several choices
     * sends several indices in turn.
     */
    private void clickIndex(int index) {
        if (onContactAttrSortListener != null) {
            onContactAttrSortListener.clickSortIndex(index);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_contact_attr;
    }

    public interface OnContactAttrSortListener {
        void clickSortIndex(int index);
    }
}
