/*
 * An abstract adapter over a caller-owned list: subclasses build the view for each position, and
 * the adapter keeps a back link to the TagFlowLayout it is set on. notifyDataChanged asks that
 * layout to rebuild all of its children from the current list contents, so the list has to be
 * changed first and notified after.
 */
package com.daldatec.notebook.ui.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies one tag view per item of a list that it keeps by reference, so callers change that
 * list and call notifyDataChanged.
 */
public abstract class TagAdapter<T> {

    /**
     * Kept by reference, never copied, so changes made to the caller's list show up at the next
     * rebuild.
     */
    private final List<T> datas;
    private TagFlowLayout tagFlowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list gives no tags at all.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Rebuilds every tag view of the layout this adapter is set on.
     */
    public void notifyDataChanged() {
        if (tagFlowLayout != null) {
            tagFlowLayout.changeAdapter();
        }
    }

    /**
     * Package-private; only TagFlowLayout.setAdapter sets this link, so before that call
     * notifyDataChanged does nothing.
     */
    void setTagFlowLayout(TagFlowLayout tagFlowLayout) {
        this.tagFlowLayout = tagFlowLayout;
    }
}
