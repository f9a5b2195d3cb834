/*
 * DovaToast variant that places its view as a window inside the hosting Activity, supplying both
 * the layout parameters and the Activity's WindowManager.
 */
package com.daldatec.notebook.common.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

public class ActivityToast extends DovaToast {
    public ActivityToast(Context context) {
        super(context);
    }

    /**
     * Non-focusable, translucent, wrap-content width and height, placed by the toast's gravity and
     * offsets.
     */
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // Gravity and offsets are read when this method runs, so they must be set on the toast
        // before the params are built.
        params.gravity = this.getGravity();
        params.x = this.getXOffset();
        params.y = this.getYOffset();
        return params;
    }

    public WindowManager getWMManager() {
        // Returns null when the context is not an Activity.
        return this.mContext instanceof Activity ? ((Activity)this.mContext).getWindowManager() : null;
    }
}
