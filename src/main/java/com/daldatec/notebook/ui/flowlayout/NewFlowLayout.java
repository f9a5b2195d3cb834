/*
 * Arranges child views as tags in wrapping rows and tracks which one was last clicked. onMeasure
 * measures every child first, and then compute walks the children in index order. compute wraps to
 * a new row when the next child would pass the right edge, and stores each child's bounds as a
 * Rect in its tag. onLayout only copies those Rects, so it relies on a measure pass having run
 * since children changed. compute also records the first row's height and tag count and the total
 * height, which onMeasure uses to report a folded or unfolded height.
 */
package com.daldatec.notebook.ui.flowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class NewFlowLayout extends ViewGroup {
    // 是否是填满一行的
    private boolean isRow = false;
    // 当前被选的下标
    private int selectedPos = 0;
    // 上一次被选的下标
    private int oldPos = 0;
    // 标签一行的高度
    private int aRowHeight = 0;
    // 标签全部展开后的高度
    private int multipleRowHeight = 0;
    // 标签第一行显示的个数
    private int aRowSize = 0;
    //标签展开
    private boolean isUnfold = true;


    private OnTabSelectedListener onTabSelectedListener;

    public NewFlowLayout(Context context) {
        super(context);
    }

    public NewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRow() {
        return isRow;
    }

    /**
     * compute overwrites isRow on every measure pass, so a value set here lasts only until the
     * next measure.
     */
    public void setRow(boolean row) {
        isRow = row;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public int getOldPos() {
        return oldPos;
    }

    public void setOldPos(int oldPos) {
        this.oldPos = oldPos;
    }

    public int getaRowHeight() {
        return aRowHeight;
    }

    /**
     * compute recalculates this on each measure pass, and likewise multipleRowHeight and aRowSize,
     * so set values do not persist.
     */
    public void setaRowHeight(int aRowHeight) {
        this.aRowHeight = aRowHeight;
    }

    public int getMultipleRowHeight() {
        return multipleRowHeight;
    }

    public void setMultipleRowHeight(int multipleRowHeight) {
        this.multipleRowHeight = multipleRowHeight;
    }

    public int getaRowSize() {
        return aRowSize;
    }

    public void setaRowSize(int aRowSize) {
        this.aRowSize = aRowSize;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    /**
     * Only stores the flag; the reported height changes at the next measure, so a caller toggling
     * it needs to request a layout for it to show.
     */
    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child must already carry a Rect tag from compute; the Rects start at the padding
        // and are relative to this view, so l, t, r and b are not needed.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            Rect rect = (Rect) getChildAt(i).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //父容器传过来的宽度方向上的尺寸
        int parentWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        //父容器传过来的宽度方向上的模式
        int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        //父容器传过来的高度方向上的模式
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        //父容器传过来的高度方向上的尺寸
        int parentHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The right padding is taken off here while compute starts x at the left padding, so a row
        // fits while paddingLeft plus the margin-inclusive widths of its tags stays within parent
        // width minus paddingRight.
        Map<String, Integer> map = compute(parentWidthSize - getPaddingRight());
        int finalWidth = 0;
        int finalHeight = 0;
        if (parentWidthMode == MeasureSpec.EXACTLY) {//如果父容器传过来的宽度方向的模式是EXACTY的，那么控件的最终宽度(finalWidth)就是父容器传过来的有效宽度
            finalWidth = parentWidthSize;
        } else if (parentWidthMode == MeasureSpec.AT_MOST) {    //如果父容器传过来的宽度方向的模式是AT_MOST的，那么控件的最终宽度(finalWidth)就是自身所有子View的宽度之和(需要考虑到padding以及子View之间的margin以及换行问题)
            // With a single row this is paddingLeft plus all margin-inclusive child widths,
            // without right padding; with several rows it is the parent width less the right
            // padding.
            finalWidth = map.get("allChildWidth");
        }
        if (parentHeightMode == MeasureSpec.EXACTLY) {//如果父容器传过来的高度方向的模式是EXACTY的，那么控件的最终高度(finalHeight)就是父容器传过来的有效高度
            finalHeight = parentHeightSize;
        } else if (parentHeightMode == MeasureSpec.AT_MOST) {//如果父容器传过来的高度方向的模式是AT_MOST的，那么控件的最终高度(finalHeight)就是展开后全部行的高度或者一行的高度
            // Folded height is the tallest margin-inclusive child of the first row only, without
            // top or bottom padding; unfolded height covers all rows plus both paddings.
            if (isUnfold) {
                finalHeight = multipleRowHeight;
            } else {
                finalHeight = aRowHeight;
            }
        } else {
            if (isUnfold) {
                finalHeight = multipleRowHeight;
            } else {
                finalHeight = aRowHeight;
            }
        }

        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * Margin params are required because compute casts every child's params to MarginLayoutParams;
     * this is where XML layout_margin values are read.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used by addView(child) without params; of the same type, for compute().
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    /**
     * Example: width 300, paddingLeft 10, margin-inclusive widths 100, 120, 90. x goes 10, 110,
     * 230; 230 + 90 = 320 exceeds 300. So the third tag starts row two at x 10, with y advanced by
     * row one's tallest height, and aRowSize ends as 2.
     */
    private Map<String, Integer> compute(int width) {
        //当前行的x坐标,换行时为getPaddingLeft()
        int x = getPaddingLeft();
        //当前行的y坐标,换行时加上上一行的最大高度
        int y = getPaddingTop();

        int lineMaxHeight = 0;
        boolean isOneLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            childWidth += layoutParams.leftMargin + layoutParams.rightMargin;
            childHeight += layoutParams.topMargin + layoutParams.bottomMargin;

            //判断是否换行
            if (x + childWidth > width) {
                // If the first child is wider than a whole row, it wraps at i 0 with lineMaxHeight
                // 0. That leaves aRowSize and aRowHeight at 0, while y does not move, so the child
                // still sits at the top.
                if (isOneLine) {
                    aRowHeight = lineMaxHeight;
                    aRowSize = i;
                }
                x = getPaddingLeft();
                y = y + lineMaxHeight;
                // Seeds the new row with the wrapping child's height; the max below then leaves it
                // unchanged.
                lineMaxHeight = childHeight;
                isOneLine = false;
            }

            // Counted after the wrap test, so a child's height goes to the row it is placed in.
            lineMaxHeight = Math.max(lineMaxHeight, childHeight);

            if (isOneLine) {
                // 计算填满一行的高度
                aRowHeight = lineMaxHeight;
                // 计算填满一行的TAG个数
                aRowSize = i + 1;
            }

            //计算当前childView的left,top,right,bottom
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;

            left = x + layoutParams.leftMargin;
            top = y + layoutParams.topMargin;
            // Margins are added to the width that advances x but removed again from the Rect, so
            // the Rect's width equals the child's measured width.
            right = x + childWidth - layoutParams.rightMargin;
            bottom = y + childHeight - layoutParams.bottomMargin;

            x = x + childWidth;
            child.setTag(new Rect(left, top, right, bottom));
        }
        Map<String, Integer> map = new HashMap<>();
        if (isOneLine) {
            map.put("allChildWidth", x);
        } else {
            map.put("allChildWidth", width);
        }
        //判断是否填满一行
        this.isRow = isOneLine;

        // Adds the last row's height, which the loop never folded into y because y only grows on a
        // wrap.
        y = y + lineMaxHeight;
        map.put("allChildHeight", y + getPaddingBottom());
        //加上页面底部
        this.multipleRowHeight = y + getPaddingBottom();
        return map;
    }

    @Override
    public void addView(final View child, final int index, LayoutParams params) {
        //必须调用父类的addView,否则child不会显示
        super.addView(child, index, params);
        // Replaces any click listener the child had before it was added.
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child's position now, also when it was added without an index (-1).
                int position = indexOfChild(child);
                // selectedPos starts at 0, so a first click on child 0 counts as a repeat: the
                // listener gets (child, 0, 0) and no state changes. Positions come from
                // indexOfChild, but the stored indices are not shifted when children are removed.
                if (selectedPos != position) {
                    oldPos = selectedPos;
                    selectedPos = position;
                    // Without a listener, a new selection is passed on as a click on the parent
                    // view, while repeat clicks are dropped.
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(child, selectedPos, oldPos);
                    } else {
                        ((View) getParent()).performClick();
                    }
                } else {
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(child, selectedPos, oldPos);
                    }

                }
            }
        });
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(View itemView, int position, int oldPos);
    }

}
