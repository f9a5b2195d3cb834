/*
 * Base of the toasts that are added to a WindowManager as a plain view. show adds the view on the
 * UI thread and schedules removeView after mDuration. The static showingToast makes each new toast
 * remove the current one first, and isShowing keeps removal from running twice. Subclasses supply
 * the window manager and layout params, and can read the gravity and offsets to build those
 * params.
 */
package com.daldatec.notebook.common.toast.inner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldatec.notebook.common.toast.BackgroundTask;

/**
 * Stand-in for the DToast library's window toast: show() adds the view to the window manager
 * that the subclass gives and removes it after the duration. One toast shows at a time; a new one
 * replaces the one on screen.
 */
public abstract class DovaToast implements IToast {

    //正在显示的toast
    private static DovaToast showingToast;

    protected Context mContext;
    private View mView;
    /**
     * Stored only. Subclasses read it through getGravity when building getWMParams.
     */
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int mXOffset;
    private int mYOffset;
    /**
     * Defaults to the short duration until setDuration or showLong changes it.
     */
    private int mDuration = DToast.DURATION_SHORT;
    /**
     * Set only after addView succeeds and cleared on the first removeView. The timer and cancel
     * can both call removeView, but only the first call reaches removeViewImmediate.
     */
    private boolean isShowing;

    public DovaToast(Context context) {
        this.mContext = context;
    }

    public abstract WindowManager.LayoutParams getWMParams();

    /**
     * May return null, and then nothing is shown.
     */
    public abstract WindowManager getWMManager();

    @Override
    public void show() {
        // All showing and removing runs on the UI thread, so the static showingToast is read and
        // written from that one thread.
        BackgroundTask.getInstance().runOnUiThread(() -> {
            WindowManager manager = getWMManager();
            // With no window manager or no view set, show does nothing and schedules no removal.
            if (manager == null || mView == null) {
                return;
            }
            // Removes the toast on screen before adding this one, so at most one is visible.
            if (showingToast != null) {
                showingToast.removeView();
            }
            try {
                // On BadTokenException the method returns before isShowing and the timer are set,
                // so the toast counts as never shown.
                manager.addView(mView, getWMParams());
            } catch (WindowManager.BadTokenException e) {
                // The activity is already gone.
                return;
            }
            isShowing = true;
            showingToast = this;
            // Also fires after an early cancel, but by then isShowing is false and it returns at
            // once.
            BackgroundTask.getInstance().postDelayed(this::removeView, mDuration);
        });
    }

    @Override
    public void showLong() {
        // The long duration stays on this instance for later show calls too.
        setDuration(DToast.DURATION_LONG);
        show();
    }

    @Override
    public void cancel() {
        // Posted to the UI thread, so it runs after a show posted just before it.
        BackgroundTask.getInstance().runOnUiThread(this::removeView);
    }

    private void removeView() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        // A replaced toast clears the slot only if it still owns it, so the toast that replaced it
        // stays tracked.
        if (showingToast == this) {
            showingToast = null;
        }
        try {
            getWMManager().removeViewImmediate(mView);
        } catch (IllegalArgumentException e) {
            // The window was already removed with its activity.
        }
    }

    @Override
    public View getView() {
        return mView;
    }

    /**
     * Sets the text of the TextView with this id in the toast's view.
     */
    @Override
    public IToast setText(int id, String text) {
        // setView must be called first: the lookup runs on mView. An id not found in the view is
        // ignored.
        TextView textView = mView.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        // Read when show runs, so it applies only to later shows, not to one already on screen.
        this.mDuration = duration;
        return this;
    }

    /**
     * The window animation comes from getWMParams, so this is not used.
     */
    @Override
    public IToast setAnimation(int animation) {
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        // The offsets are stored for subclasses like the gravity and have no effect until
        // getWMParams uses them.
        this.mGravity = gravity;
        this.mXOffset = xOffset;
        this.mYOffset = yOffset;
        return this;
    }

    @Override
    public IToast setView(View view) {
        this.mView = view;
        return this;
    }

    /**
     * Toasts are not queued, so priority plays no part.
     */
    @Override
    public IToast setPriority(int priority) {
        return this;
    }

    /**
     * Read by subclasses when they build getWMParams.
     */
    public int getGravity() {
        return mGravity;
    }

    public int getXOffset() {
        return mXOffset;
    }

    public int getYOffset() {
        return mYOffset;
    }
}
