// Stand-in for XPopup's BasePopupView: a full-size overlay added to the activity's decor view,
// holding the content inflated from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

/**
 * show() runs on the main thread at once (from another thread it is posted there). onCreate()
 * runs once, at the first show. Back: the overlay is focusable and takes focus when shown, so a
 * Back key event reaches dispatchKeyEvent(); for a direct Activity.onBackPressed() call an
 * OnBackPressedCallback is registered while the popup is shown. Either way Back closes the popup
 * when dismissOnBackPressed is on and is swallowed otherwise.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;

    private boolean created;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /**
     * Inflates getImplLayoutId() into the popup; subclasses call super.onCreate() first and then
     * look up their views.
     */
    protected void onCreate() {
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
    }

    /** A value > 0 sets the content height (bottom popups). */
    protected int getPopupHeight() {
        // Returns 0 here, as do getMaxWidth() and getMaxHeight(); XPopup's versions return the
        // popupHeight, maxWidth and maxHeight set on the builder.
        return 0;
    }

    /** A value > 0 caps the content width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** A value > 0 caps the content height. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Places the content inside the overlay; centred unless a subclass says otherwise. */
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /**
     * Nothing animates and no beforeShow, onShow or XPopupCallback hook runs; XPopup animates the
     * content in, fades the shadow in and calls those hooks.
     */
    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            onCreate();
            if (implView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) implView.getLayoutParams();
                placeContent(params);
                implView.setLayoutParams(params);
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);

        Activity activity = getActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();

        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }

        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> inputMethodManager().showSoftInput(editText, 0));
            }
        }
        return this;
    }

    /**
     * Removal is immediate and no beforeDismiss, onDismiss or XPopupCallback hook runs, unlike
     * XPopup, which animates out first and then calls them.
     */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (getParent() == null) {
            return;
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        // A destroyed popup builds its content again (and runs onCreate again) if shown later.
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        if ((maxWidth > 0 && width > maxWidth) || (maxHeight > 0 && height > maxHeight)) {
            int w = maxWidth > 0 ? Math.min(width, maxWidth) : width;
            int heightLimit = maxHeight > 0 ? Math.min(maxHeight, getMeasuredHeight()) : getMeasuredHeight();
            // A narrower width can change a wrapped height, so that height is measured again.
            int heightSpec = implView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(heightLimit, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(height, heightLimit), MeasureSpec.EXACTLY);
            implView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    /**
     * Touches the content leaves unused end here: the overlay keeps them from the activity below,
     * and a tap outside the content closes the popup when dismissOnTouchOutside is on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = implView == null
                || event.getX() < implView.getLeft() || event.getX() >= implView.getRight()
                || event.getY() < implView.getTop() || event.getY() >= implView.getBottom();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOutside = outside;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downOutside && outside && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                backPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void backPressed() {
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity whose window the popup is shown on (the popup's own context). */
    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
