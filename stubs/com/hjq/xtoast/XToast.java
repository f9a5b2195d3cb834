// Stand-in for XToast: shows a content view over the activity's window for a given time, then
// removes it.
package com.hjq.xtoast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The content sits in a non-clickable full-size layer on the decor view, so touches pass through
 * to the activity below.
 */
public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final FrameLayout container;
    private View contentView;
    private int duration;
    private int gravity = Gravity.CENTER;

    public XToast(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
    }

    /** Milliseconds the toast stays; 0 keeps it until the activity goes away. */
    @SuppressWarnings("unchecked")
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(activity).inflate(layoutId, container, false));
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        contentView = view;
        return (X) this;
    }

    /** Sets the text of a TextView in the content view; the content view must be set first. */
    @SuppressWarnings("unchecked")
    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        this.gravity = gravity;
        return (X) this;
    }

    public void show() {
        if (contentView == null || container.getParent() != null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (contentView.getLayoutParams() != null) {
            params.width = contentView.getLayoutParams().width;
            params.height = contentView.getLayoutParams().height;
        }
        params.gravity = gravity;
        // The layer goes into the activity's decor view; XToast adds its own window through
        // WindowManager instead.
        container.removeAllViews();
        container.addView(contentView, params);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
            }, duration);
        }
    }
}
