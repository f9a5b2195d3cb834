/*
 * Attached popup with two tappable labels that report a fixed index to a listener: the tag label
 * sends 0 and the group label sends 1. The click handlers are wired in onCreate, after the layout
 * is inflated.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ContactSortEditPopupView extends AttachPopupView {

    private OnContactSortEditListener onContactSortEditListener;
    private TextView tagText, groupText;

    public void setOnContactSortEditListener(OnContactSortEditListener onContactSortEditListener) {
        this.onContactSortEditListener = onContactSortEditListener;
    }

    public ContactSortEditPopupView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        tagText = findViewById(R.id.tag_text);
        groupText = findViewById(R.id.group_text);

        tagText.setOnClickListener(v -> clickIndex(0));
        groupText.setOnClickListener(v -> clickIndex(1));

    }

    /**
     * Taps made before a listener is set are dropped without any effect.
     */
    private void clickIndex(int index) {
        if (onContactSortEditListener != null) {
            onContactSortEditListener.clickSortIndex(index);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_contact_sort_edit;
    }

    public interface OnContactSortEditListener {
        void clickSortIndex(int index);
    }
}
