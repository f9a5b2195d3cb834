/*
 * Lays its children side by side and opens the menu by scrolling the view's own content to the
 * left. scrollX therefore runs from 0, closed, to menuWidth, fully open. Touch handling chooses
 * between three gestures: a horizontal drag, a tap that closes an open row, and a normal press.
 * onInterceptTouchEvent takes the gesture away from the children; onTouchEvent moves the scroll
 * and settles it with a 200 ms animation. A static field remembers the open row, so a touch on
 * another row closes it first.
 */
package com.daldatec.notebook.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A swipe-to-delete row. The first child is the content, as wide as the row; the other children
 * are menu buttons laid out to its right, shown by dragging the row to the left. Only one row is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by every instance. It is set when a row starts animating open, and cleared when that
     * row starts animating shut or is detached.
     */
    private static SwipeMenuLayout openMenu;

    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * The sum of the measured widths of the visible menu children, recomputed on each measure
     * pass. It is the largest scrollX a drag can reach. A value of 0 means there is no menu, and
     * startDrag then never begins a drag.
     */
    private int menuWidth;
    /**
     * downX and downY mark where the gesture began and are used for the slop test. lastX is the
     * last x position that moved the scroll.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    // A tap on the content of an open row only closes the menu.
    private boolean closing;
    /**
     * Obtained on the first touch event and recycled when a gesture ends, so it exists only during
     * a gesture.
     */
    private VelocityTracker velocityTracker;
    /**
     * Keeps the last scroll animation so that a new animation, or detaching, can cancel it.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Slides the menu shut.
     */
    public void closeMenuAnim() {
        // Also runs when scrollX is already 0 but an animation is still running, so an opening
        // animation is turned back.
        if (getScrollX() != 0 || (animator != null && animator.isRunning())) {
            smoothScrollTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the default measure applies, and menuWidth keeps whatever value it had
        // before.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // This first pass finds the content's preferred size, which decides the row's own size.
        // The content is then measured again below at an exact size.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        // The content fills the row; menu buttons take the row's height.
        content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // A menu child gets an unspecified parent width, so a fixed or wrap_content width is
            // kept. For example, buttons of 80 and 60 px make menuWidth 140.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in a row starting at the left padding. The content fills the visible
        // width, so the menu children start past the right edge and appear only by scrolling.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A GONE child takes no space, so the children after it move left.
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start of every gesture is recorded here because a child may consume the down
                // event, and onTouchEvent would then never see it.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closing = false;
                // A down on any other row first starts closing the row that is open.
                if (openMenu != null && openMenu != this) {
                    openMenu.closeMenuAnim();
                }
                // The content stays visible up to x = getWidth() - scrollX. For example, with
                // width 1000 and scrollX 140, a down at x below 860 lands on the content; the
                // gesture is taken and will only close the menu. A down on a menu button is not
                // taken, so the button gets its click.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    closing = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture once a move passes the slop horizontally. The children then
                // receive a cancel, and the rest of the gesture comes to onTouchEvent.
                return startDrag(ev);
            default:
                break;
        }
        // For other actions the gesture stays taken only if a drag is already under way.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int action = ev.getActionMasked();
        // This path covers gestures that no child handled; there the drag starts inside
        // onTouchEvent instead of in the interceptor.
        if (action == MotionEvent.ACTION_MOVE && !dragging && startDrag(ev)) {
            // The row's own pending click is dropped once a drag starts.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (dragging || closing) {
            if (action == MotionEvent.ACTION_MOVE && dragging) {
                // A finger moving left lowers ev.getX and raises scrollX. For example, lastX 300,
                // x 280 and scrollX 40 give 60, which is then clamped to the range 0 to menuWidth.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    // Velocity is in px per second. A fast fling to the left opens the menu and a
                    // fast fling to the right closes it; at slower speeds the halfway point
                    // decides. For example, with menuWidth 140 and velocity 0, scrollX 80 opens
                    // and scrollX 60 closes.
                    boolean open = velocity < -minFlingVelocity
                            || (velocity <= minFlingVelocity && getScrollX() > menuWidth / 2);
                    smoothScrollTo(open ? menuWidth : 0);
                } else {
                    // A closing tap, which began on the content of an open row, ends here without
                    // a click reaching the content.
                    closeMenuAnim();
                }
                dragging = false;
                closing = false;
                releaseVelocityTracker();
            }
            // Every event is consumed while dragging or closing, so no click fires.
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The tracker is also released at the end of a plain gesture; a new one is obtained on
            // the next event.
            releaseVelocityTracker();
        }
        // Not dragging: the row handles its own press and click.
        super.onTouchEvent(ev);
        // Returning true even for a plain press keeps the rest of the gesture coming here, so a
        // later move can still start a drag.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (animator != null) {
            animator.cancel();
        }
        // The scroll is reset at once, without any animation.
        scrollTo(0, 0);
        if (openMenu == this) {
            openMenu = null;
        }
        super.onDetachedFromWindow();
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A drag needs a menu, a move past the system touch slop and a mostly horizontal
        // direction. For example, with slop 16, dx 20 and dy 5 start a drag, but dx 20 and dy 25
        // do not. Once set, dragging stays true until the gesture ends.
        if (!dragging && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            // lastX restarts at the point where the drag began, so the slop distance does not make
            // the scroll jump.
            lastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                // Stops ancestors from intercepting the rest of this gesture.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void smoothScrollTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // openMenu is updated when the animation starts, not when it ends, so a row counts as open
        // or closed from the moment it begins to move.
        boolean open = target > 0;
        if (open) {
            openMenu = this;
        } else if (openMenu == this) {
            openMenu = null;
        }
        // The animation starts from the current scroll, so an interrupted animation carries on
        // from where it stopped.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
