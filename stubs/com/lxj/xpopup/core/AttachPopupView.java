// Stand-in for XPopup's AttachPopupView: content placed below the anchor given by atView(view)
// (above it when there is no room below), shifted by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The content appears in place with no animation, unlike XPopup, whose attach popups scale open
 * from the anchor side.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    /**
     * Wrapped content is measured at its own width, not the overlay's: a RelativeLayout with a
     * child at its end would otherwise stretch to the whole screen. It never grows past the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null || implView.getLayoutParams().width != LayoutParams.WRAP_CONTENT) {
            return;
        }
        int heightSpec = getChildMeasureSpec(heightMeasureSpec, 0, implView.getLayoutParams().height);
        implView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
        int width = Math.min(implView.getMeasuredWidth(), getMeasuredWidth());
        implView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (implView == null || anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        int anchorX = anchorPos[0] - ownPos[0];
        int anchorY = anchorPos[1] - ownPos[1];
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();

        // Left edges line up; if that runs off the right side, right edges line up instead.
        int x = anchorX;
        if (x + w > getWidth()) {
            x = anchorX + anchor.getWidth() - w;
        }
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));

        int y = anchorY + anchor.getHeight() + popupInfo.offsetY;
        if (y + h > getHeight() && anchorY - h - popupInfo.offsetY >= 0) {
            y = anchorY - h - popupInfo.offsetY;
        }
        implView.layout(x, y, x + w, y + h);
    }
}
