/*
 * Gives every RecyclerView item the same fixed offsets on each side, given in dp and turned into
 * pixels when offsets are measured.
 */
package com.daldatec.notebook.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Padding分隔
 */
public class PaddingDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;


    /**
     * Arguments are in the order top, left, bottom, right, not in Rect's left, top, right, bottom
     * order.
     */
    public PaddingDecoration(int top, int left, int bottom, int right) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Because every item gets both top and bottom offsets, the gaps add up: top 8 and bottom 8
        // leave 16dp between neighbouring items.
        outRect.top = SizeUtils.dp2px(top);
        outRect.left = SizeUtils.dp2px(left);
        outRect.bottom = SizeUtils.dp2px(bottom);
        outRect.right = SizeUtils.dp2px(right);

    }

}
