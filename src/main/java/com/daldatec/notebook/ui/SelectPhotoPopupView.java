/*
 * Shows a bottom sheet with camera, album and cancel choices and reports the picked source to
 * OnSelectPhotoListener as an op code.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectPhotoPopupView extends BottomPopupView {
    private ShapeTextView takePhoto, openAlbum, cancelBtn;

    private OnSelectPhotoListener onSelectPhotoListener;

    /**
     * op is 0 for the camera button and 1 for the album button.
     */
    public interface OnSelectPhotoListener {
        void takePhoto(int op);
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener onSelectPhotoListener) {
        this.onSelectPhotoListener = onSelectPhotoListener;
    }

    public SelectPhotoPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        takePhoto = findViewById(R.id.take_photo);
        openAlbum = findViewById(R.id.open_album);
        cancelBtn = findViewById(R.id.cancel_btn);

        // Neither choice dismisses the popup; only the cancel button closes it here, so closing
        // after a choice is up to the listener.
        takePhoto.setOnClickListener(view -> {
            if (onSelectPhotoListener != null) {
                onSelectPhotoListener.takePhoto(0);
            }
        });
        openAlbum.setOnClickListener(view -> {
            if (onSelectPhotoListener != null) {
                onSelectPhotoListener.takePhoto(1);
            }
        });
        cancelBtn.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_select_photo;
    }
}
