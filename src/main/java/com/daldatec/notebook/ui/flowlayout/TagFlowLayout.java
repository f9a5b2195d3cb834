/*
 * Builds its children from a TagAdapter: setAdapter links the adapter back to this layout and
 * rebuilds, and after that TagAdapter.notifyDataChanged triggers the same rebuild. Each rebuild
 * removes every child and asks the adapter for fresh views, so state held on old views is lost.
 * Click handling is attached per tag with the position it had when bound, and both a new listener
 * and each rebuild rebind it.
 */
package com.daldatec.notebook.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children come from a TagAdapter and report clicks through
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // The back link must be set before building, so that later notifyDataChanged calls reach
        // this layout; adapter must not be null.
        tagAdapter.setTagFlowLayout(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        // Child index equals adapter position here, because changeAdapter adds one child per item
        // in order.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i), i);
        }
    }

    /**
     * Removes all tag views and builds them anew from the adapter.
     */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // The whole view set is thrown away and rebuilt, even when only one item changed.
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // The listener is bound before addView; the captured position stays fixed until the
            // next rebuild.
            bindClick(tagView, i);
            addView(tagView);
        }
    }

    /**
     * Without a listener tags stay unclickable, so taps reach the enclosing row. Inner views with
     * their own listeners keep their clicks.
     */
    private void bindClick(View tagView, int position) {
        if (onTagClickListener == null) {
            return;
        }
        tagView.setOnClickListener(v -> {
            // Checked again at click time because the field can change after the lambda was
            // created.
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            }
        });
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
