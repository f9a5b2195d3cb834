/*
 * Registers the same header layout for item types 0 and 1 and a relation cell layout for type 2.
 * convert binds no data, so rows show their layouts as inflated.
 */
package com.daldatec.notebook.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.SocialRelationMultiBean;

import java.util.List;

public class SocialRelationAdapter extends BaseMultiItemQuickAdapter<SocialRelationMultiBean, BaseViewHolder> {

    public SocialRelationAdapter(List<SocialRelationMultiBean> data) {
        super(data);
        addItemType(0, R.layout.item_social_relation_header);
        addItemType(1, R.layout.item_social_relation_header);
        addItemType(2, R.layout.item_social_relation_cell);
    }

    /**
     * No views are set for any type.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SocialRelationMultiBean item) {
    }

}
