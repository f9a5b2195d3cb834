/*
 * Builds and shows modal, centred XPopup dialogs in three layouts: title, message and one button;
 * title and one button; or title, message and two buttons. Each static show method creates one of
 * the nested CenterPopupView subclasses from the given strings. It then attaches an inner listener
 * that forwards button clicks, together with the popup, to the caller's listener, and shows the
 * popup through a configured XPopup builder. The returned BasePopupView is what the caller uses to
 * dismiss the dialog later. The nested views only keep their strings in the constructor and fill
 * their TextViews in onCreate, hiding the title or message when that string is null or empty.
 */
package com.daldatec.notebook.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.daldatec.notebook.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonDialog {

    /**
     * Passes a null listener, so the commit button simply dismisses the dialog.
     */
    public static BasePopupView show(Context context, String titleString, String msgString, String commitString) {
        return show(context, titleString, msgString, commitString, null);
    }

    /**
     * With a listener, commit does not dismiss by itself: the listener receives the popup and must
     * call dismiss on it, or the dialog stays open. With a null listener, commit dismisses it.
     */
    public static BasePopupView show(Context context, String titleString, String msgString, String commitString, OneButtonDialogListener onDialogListener) {
        CommonOneButtonDialogPopupView popupView = new CommonOneButtonDialogPopupView(context, titleString, msgString, commitString);
        // The dismiss call goes in this branch because, with no caller listener, nothing else
        // would close the dialog.
        if (onDialogListener == null) {
            popupView.setOnDialogListener(new CommonOneButtonDialogPopupView.OnDialogListener() {
                @Override
                public void commitClick() {
                    popupView.dismiss();
                }
            });
        } else {
            popupView.setOnDialogListener(new CommonOneButtonDialogPopupView.OnDialogListener() {
                @Override
                public void commitClick() {
                    if (onDialogListener != null) onDialogListener.commitClick(popupView);
                }
            });
        }

        // Back press and outside touches are ignored, so only a button handler or a dismiss call
        // on the returned view closes the dialog. It is destroyed on dismiss and drawn over a
        // blurred background.
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .hasBlurBg(true)
                .asCustom(popupView).show();
    }

    /**
     * Same click and dismiss rules as the one-button show above, but with a layout that has only a
     * title and a button and no message.
     */
    public static BasePopupView showSingle(Context context, String titleString, String commitString, OneButtonDialogListener onDialogListener) {
        CommonSingleButtonDialogPopupView popupView = new CommonSingleButtonDialogPopupView(context, titleString, commitString);
        if (onDialogListener == null) {
            popupView.setOnDialogListener(new CommonSingleButtonDialogPopupView.OnDialogListener() {
                @Override
                public void commitClick() {
                    popupView.dismiss();
                }
            });
        } else {
            popupView.setOnDialogListener(new CommonSingleButtonDialogPopupView.OnDialogListener() {
                @Override
                public void commitClick() {
                    if (onDialogListener != null) onDialogListener.commitClick(popupView);
                }
            });
        }

        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .hasBlurBg(true)
                .asCustom(popupView).show();
    }

    /**
     * Neither button dismisses the dialog on its own; each forwards the popup to the listener,
     * which decides whether to dismiss. With a null listener, both clicks do nothing, and because
     * back and outside touches are disabled, the dialog then stays until dismiss is called on the
     * returned view.
     */
    public static BasePopupView show(Context context, String titleString, String msgString, String commitString, String cancelString, TwoButtonDialogListener onDialogListener) {
        CommonTwoButtonDialogPopupView popupView = new CommonTwoButtonDialogPopupView(context, titleString, msgString, commitString, cancelString);
        popupView.setOnDialogListener(new CommonTwoButtonDialogPopupView.OnDialogListener() {
            @Override
            public void commitClick() {
                if (onDialogListener != null) onDialogListener.commitClick(popupView);
            }

            @Override
            public void cancelClick() {
                if (onDialogListener != null) onDialogListener.cancelClick(popupView);
            }
        });

        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .hasBlurBg(true)
                .asCustom(popupView).show();
    }

    /**
     * One-button dialog view: an optional title, an optional message and a commit button, inflated
     * from the layout given by getImplLayoutId.
     */
    public static class CommonOneButtonDialogPopupView extends CenterPopupView {

        /**
         * Kept from the constructor until initViews copies them into the TextViews.
         */
        private String titleString, msgString, commitString;
        private TextView titleText, msgText, commitText;

        public interface OnDialogListener {
            void commitClick();
        }

        /**
         * Set by the show methods before the popup is shown; the click lambda reads it at click
         * time, so a later setter call replaces the handler.
         */
        private OnDialogListener onDialogListener;

        public void setOnDialogListener(OnDialogListener onDialogListener) {
            this.onDialogListener = onDialogListener;
        }

        /**
         * Leaves every string null, so the title and message are hidden and the button text is
         * empty.
         */
        public CommonOneButtonDialogPopupView(@NonNull Context context) {
            super(context);
        }

        public CommonOneButtonDialogPopupView(@NonNull Context context, String titleString, String msgString, String commitString) {
            super(context);
            this.titleString = titleString;
            this.msgString = msgString;
            this.commitString = commitString;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // The views are looked up only here, after super.onCreate, so changes to the string
            // fields after this point are not shown.
            initViews();
        }

        private void initViews() {
            titleText = findViewById(R.id.title_text);
            msgText = findViewById(R.id.msg_text);
            commitText = findViewById(R.id.commit_btn);

            // The listener is read when the button is clicked; if none is set, the click does
            // nothing.
            commitText.setOnClickListener(view -> {
                if (onDialogListener != null) onDialogListener.commitClick();
            });

            // StringUtils.isEmpty is true for null or "", so both hide the title; a title of " "
            // counts as non-empty and is shown as blank text.
            if (StringUtils.isEmpty(titleString)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(titleString);
            }

            if (StringUtils.isEmpty(msgString)) {
                msgText.setVisibility(View.GONE);
            } else {
                msgText.setVisibility(View.VISIBLE);
                msgText.setText(msgString);
            }

            // Set without any check, so a null or empty commitString gives a button with no label.
            commitText.setText(commitString);

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_common_one_button;
        }
    }

    /**
     * Title-only variant of the one-button view: no message view, and its own layout.
     */
    public static class CommonSingleButtonDialogPopupView extends CenterPopupView {

        private String titleString, commitString;
        private TextView titleText, commitText;

        public interface OnDialogListener {
            void commitClick();
        }

        private OnDialogListener onDialogListener;

        public void setOnDialogListener(OnDialogListener onDialogListener) {
            this.onDialogListener = onDialogListener;
        }

        public CommonSingleButtonDialogPopupView(@NonNull Context context) {
            super(context);
        }

        public CommonSingleButtonDialogPopupView(@NonNull Context context, String titleString, String commitString) {
            super(context);
            this.titleString = titleString;
            this.commitString = commitString;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            initViews();
        }

        private void initViews() {
            titleText = findViewById(R.id.title_text);
            commitText = findViewById(R.id.commit_btn);

            commitText.setOnClickListener(view -> {
                if (onDialogListener != null) onDialogListener.commitClick();
            });

            // Same hiding rule as the message dialogs: a null or "" title leaves only the button
            // visible.
            if (StringUtils.isEmpty(titleString)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(titleString);
            }

            commitText.setText(commitString);

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_common_single_button;
        }
    }

    /**
     * Both callbacks receive the popup so the caller can dismiss it or keep it open, for example
     * after failed input.
     */
    public interface TwoButtonDialogListener {
        void commitClick(BasePopupView popupView);

        void cancelClick(BasePopupView popupView);
    }

    public interface CheckButtonDialogListener {
        void commitClick(boolean isCheck);
    }

    public interface TwoButtonContentDialogListener {
        void commitClick(String content);

        void cancelClick();
    }

    /**
     * Receives the popup so the commit handler can dismiss it after its own work.
     */
    public interface OneButtonDialogListener {
        void commitClick(BasePopupView popupView);
    }

    /**
     * Two-button dialog view; the commit and cancel buttons each forward to their own callback on
     * the inner listener.
     */
    public static class CommonTwoButtonDialogPopupView extends CenterPopupView {

        private String titleString, msgString, commitString, cancelString;
        private TextView titleText, msgText, commitText, cancelText;

        public interface OnDialogListener {
            void commitClick();

            void cancelClick();
        }

        private OnDialogListener onDialogListener;

        public void setOnDialogListener(OnDialogListener onDialogListener) {
            this.onDialogListener = onDialogListener;
        }

        public CommonTwoButtonDialogPopupView(@NonNull Context context) {
            super(context);
        }

        public CommonTwoButtonDialogPopupView(@NonNull Context context, String titleString, String msgString, String commitString, String cancelString) {
            super(context);
            this.titleString = titleString;
            this.msgString = msgString;
            this.commitString = commitString;
            this.cancelString = cancelString;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            initViews();
        }

        private void initViews() {
            titleText = findViewById(R.id.title_text);
            msgText = findViewById(R.id.msg_text);
            commitText = findViewById(R.id.commit_btn);
            cancelText = findViewById(R.id.cancel_btn);

            // Each click lambda checks the listener separately, so a missing listener makes both
            // buttons inert.
            commitText.setOnClickListener(view -> {
                if (onDialogListener != null) onDialogListener.commitClick();
            });

            cancelText.setOnClickListener(view -> {
                if (onDialogListener != null) onDialogListener.cancelClick();
            });

            if (StringUtils.isEmpty(titleString)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(titleString);
            }

            // A null or "" message hides the message view, leaving the title and the two buttons.
            if (StringUtils.isEmpty(msgString)) {
                msgText.setVisibility(View.GONE);
            } else {
                msgText.setVisibility(View.VISIBLE);
                msgText.setText(msgString);
            }

            // Both labels are set even when null or empty, so a button may show no text.
            commitText.setText(commitString);
            cancelText.setText(cancelString);


        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_common_two_button;
        }
    }

    /**
     * Unlike show, each click first calls the caller's listener and then dismisses the popup, so
     * the listener runs while the dialog is still showing and does not need to dismiss it itself.
     * This dialog uses a shadow background instead of blur and does not set view mode.
     */
    public static BasePopupView showAndDismiss(Context context, String titleString, String msgString, String commitString, String cancelString, TwoButtonDialogListener onDialogListener) {
        CommonTwoButtonDialogPopupView popupView = new CommonTwoButtonDialogPopupView(context, titleString, msgString, commitString, cancelString);
        popupView.setOnDialogListener(new CommonTwoButtonDialogPopupView.OnDialogListener() {
            @Override
            public void commitClick() {
                // Calling dismiss inside the listener as well is harmless here, because dismiss is
                // called again right after.
                if (onDialogListener != null) onDialogListener.commitClick(popupView);
                popupView.dismiss();
            }

            @Override
            public void cancelClick() {
                if (onDialogListener != null) onDialogListener.cancelClick(popupView);
                popupView.dismiss();
            }
        });

        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasBlurBg(false)
                .hasShadowBg(true)
                .asCustom(popupView).show();
    }
}
