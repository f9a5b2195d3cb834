// Stand-in for XPopup's BottomPopupView: content as a full-width sheet at the bottom,
// getPopupHeight() tall when that is > 0.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** offsetX/offsetY do not move a bottom sheet. */
    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        // Appears at once; XPopup slides bottom popups up from the screen edge.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
    }
}
