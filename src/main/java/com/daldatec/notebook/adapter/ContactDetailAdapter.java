/*
 * Registers layouts for item types 0, 1 and 2 (phone, info and label rows). convert binds nothing,
 * so each row shows only what its layout itself contains.
 */
package com.daldatec.notebook.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.ContactDetailMultiBean;

import java.util.List;

public class ContactDetailAdapter extends BaseMultiItemQuickAdapter<ContactDetailMultiBean, BaseViewHolder> {

    public ContactDetailAdapter(List<ContactDetailMultiBean> data) {
        super(data);
        addItemType(0, R.layout.item_contact_detail_phone);
        addItemType(1, R.layout.item_contact_detail_info);
        addItemType(2, R.layout.item_contact_detail_label);
    }

    /**
     * Leaves every view as inflated for all three types.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactDetailMultiBean item) {
    }

}
