package com.daldatec.notebook.common.toast.inner;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ActivityToast extends DovaToast {
    public ActivityToast(Context context) {
        super(context);
    }

    /**
     * Non-focusable (flag 8), translucent format (-3), wrap-content width and height (-2), placed
     * by the toast's gravity and offsets.
     */
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = 8;
        params.format = -3;
        params.height = -2;
        params.width = -2;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = this.getGravity();
        params.x = this.getXOffset();
        params.y = this.getYOffset();
        return params;
    }

    public WindowManager getWMManager() {
        // Returns null unless the context is an Activity; callers must handle null.
        return this.mContext instanceof Activity ? ((Activity)this.mContext).getWindowManager() : null;
    }
}
