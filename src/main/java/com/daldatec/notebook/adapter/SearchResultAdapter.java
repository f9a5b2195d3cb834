/*
 * Search result list with one registered row kind, type 1, using item_search_result_contact.
 */
package com.daldatec.notebook.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.SearchContactMultiBean;

import java.util.List;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<SearchContactMultiBean, BaseViewHolder> {

    public SearchResultAdapter(List<SearchContactMultiBean> data) {
        super(data);
        addItemType(1, R.layout.item_search_result_contact);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,
                           SearchContactMultiBean item) {
        // Every row shows only the base name of the matched contact from item.getData(); no other
        // view is set.
        helper.setText(R.id.title_text,item.getData().getBaseName());
    }

}
