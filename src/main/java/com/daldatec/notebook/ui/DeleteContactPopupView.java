/*
 * Bottom confirmation popup with a delete button and a cancel button. Delete forwards to the
 * listener without closing the popup, and cancel only dismisses it. Both buttons are wired in
 * onCreate, after the layout is inflated.
 */
package com.daldatec.notebook.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

public class DeleteContactPopupView extends BottomPopupView {

    private OnDeleteContactListener onDeleteContactListener;

    public void setOnDeleteContactListener(OnDeleteContactListener onDeleteContactListener) {
        this.onDeleteContactListener = onDeleteContactListener;
    }

    private ShapeTextView deleteBtn, cancelBtn;

    public DeleteContactPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        deleteBtn = findViewById(R.id.delete_btn);
        cancelBtn = findViewById(R.id.cancel_btn);
        // With no listener set, tapping delete does nothing, and the popup stays open in either
        // case.
        deleteBtn.setOnClickListener((v) -> {
            if (onDeleteContactListener != null) {
                onDeleteContactListener.deleteContact();
            }
        });
        cancelBtn.setOnClickListener((v) -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_delete_contact;
    }

    public interface OnDeleteContactListener {
        void deleteContact();
    }
}
