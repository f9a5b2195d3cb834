// Stand-in for XPopup's XPopup.Builder: collects popup options and hands them to the popup that
// asCustom()/asLoading() returns; show() on that popup puts it on screen.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    /**
     * No popup callback or animation options are offered, unlike XPopup.Builder, which has
     * setPopupCallback and popupAnimation.
     */
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /** Popups always live in the activity's own view tree, so view mode is what they get anyway. */
        public Builder isViewMode(boolean isViewMode) {
            return this;
        }

        /** Accepted and ignored: the popup does not move up for the soft keyboard. */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            return this;
        }

        /** Accepted and ignored: bottom sheets cannot be dragged away. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /** Accepted and ignored: the overlay never lets touches through (the code only passes false). */
        public Builder isTouchThrough(boolean isTouchThrough) {
            return this;
        }

        /** Accepted and ignored: the background is the plain dim shadow (see hasShadowBg). */
        public Builder hasBlurBg(boolean hasBlurBg) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** The only style is a progress bar. */
        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            LoadingPopupView popupView = new LoadingPopupView(context, title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
