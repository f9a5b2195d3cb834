/*
 * Shows a list of strings in an attached popup, one row per entry, through a RecyclerView bound to
 * the inner SortAdapter. The list comes in through the two-argument constructor and is only read
 * when the popup library calls onCreate. onCreate inflates the layout named by getImplLayoutId,
 * finds the recycler view and attaches the adapter. Each row draws a top divider except the first.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class ContactSectionSortPopupView extends AttachPopupView {

    private interface OnContactSectionSortListener {
    }

    private OnContactSectionSortListener onContactSectionSortListener;
    private RecyclerView recyclerView;

    private List<String> dataList;
    private SortAdapter adapter;

    public void setOnContactSectionSortListener(OnContactSectionSortListener onContactSectionSortListener) {
        this.onContactSectionSortListener = onContactSectionSortListener;
    }

    public ContactSectionSortPopupView(@NonNull Context context) {
        super(context);
    }

    public ContactSectionSortPopupView(@NonNull Context context, List<String> dataList) {
        super(context);
        this.dataList = dataList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * Runs after the layout is inflated, so findViewById can find the recycler view; the adapter
     * wraps the same list object that was given to the constructor.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new SortAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_contact_section_sort;
    }


    public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SortAdapter(List<String> data) {
            super(R.layout.item_sort_list_cell, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            // getItemPosition looks the string up in the adapter's data, so the row whose text is
            // the first entry hides its top line and the divider only separates rows. Example: for
            // ["A","B"], "A" gets an invisible line and "B" a visible one.
            if (getItemPosition(item) == 0) {
                // INVISIBLE rather than GONE keeps this row the same height as the others.
                helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
            }
            TextView typeText = helper.getView(R.id.type_text);
            typeText.setText(item);
        }

    }
}
