/*
 * Entry point that picks the context a toast is built with and returns an ActivityToast.
 */
package com.daldatec.notebook.common.toast.inner;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Stand-in for the DToast library's entry point. Toasts are windows over an activity: a context
 * that is not an activity uses the top activity.
 */
public final class DToast {

    /**
     * Milliseconds; DovaToast passes them straight to postDelayed.
     */
    public static final int DURATION_SHORT = 2000;
    public static final int DURATION_LONG = 3500;

    private DToast() {
    }

    /**
     * Never returns null. Without any activity the toast shows nothing.
     */
    public static IToast make(Context context) {
        // Falls back to the top activity, and to the given context only when there is none.
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        return new ActivityToast(activity != null ? activity : context);
    }
}
