/*
 * Static helpers that show a centered DToast built from one of four layouts: plain, photo-style
 * success, its vertical variant, and error. Every layout carries a tv_title_toast text view. Each
 * call inflates a fresh view, so nothing is reused between toasts.
 */
package com.daldatec.notebook.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.daldatec.notebook.R;
import com.daldatec.notebook.common.toast.inner.DToast;

public final class CommonToast {
    private static Toast toast;

    public static void showDefault(Context context, String text) {
        // Inflating with a null root drops the layout root's own layout parameters; the text id
        // must exist in every layout passed here.
        DToast.make(context)
                .setView(View.inflate(context, R.layout.toast_common_default, null))
                .setText(R.id.tv_title_toast, text)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();
    }

    public static void showSuccess(Context context, String text) {
        DToast.make(context)
                .setView(View.inflate(context, R.layout.toast_common_photo_default, null))
                .setText(R.id.tv_title_toast, text)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();

    }

    public static void showVerticalSuccess(Context context, String text) {
        DToast.make(context)
                .setView(View.inflate(context, R.layout.toast_common_photo_default_vertical, null))
                .setText(R.id.tv_title_toast, text)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();
    }

    /**
     * Differs from showDefault only in the layout it inflates.
     */
    public static void showError(Context context, String text) {

        DToast.make(context)
                .setView(View.inflate(context, R.layout.toast_common_error_default, null))
                .setText(R.id.tv_title_toast, text)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();

    }
}
