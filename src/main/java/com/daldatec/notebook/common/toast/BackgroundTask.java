/*
 * Eagerly created singleton whose Handler is bound to the main looper, so runnables posted from
 * any thread run on the UI thread, either queued at once or after a delay.
 */
package com.daldatec.notebook.common.toast;

import android.os.Handler;
import android.os.Looper;

public class BackgroundTask {
    private final Handler handler;
    private static final BackgroundTask instance = new BackgroundTask();

    private BackgroundTask() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static BackgroundTask getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        // Returns false when the runnable could not be queued, for example when the looper is
        // exiting.
        return this.handler.postDelayed(action, delayMillis);
    }
}
