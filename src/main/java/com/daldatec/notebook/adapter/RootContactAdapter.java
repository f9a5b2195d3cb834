/*
 * Alphabetical contact list with letter headers (type 0) and contact cells (any other type) built
 * from RootContactMultiBean items. Each cell shows the contact's full name and a circular avatar.
 */
package com.daldatec.notebook.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.image_loader.app.ImageLoaderManager;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.RootContactMultiBean;

import java.util.List;

public class RootContactAdapter extends BaseMultiItemQuickAdapter<RootContactMultiBean, BaseViewHolder> {

    public RootContactAdapter(List<RootContactMultiBean> contactList) {
        super(contactList);
        addItemType(0, R.layout.item_root_contact_letter);
        addItemType(1, R.layout.item_root_contact_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, RootContactMultiBean item) {
        switch (item.getType()) {
            case 0:
                // The header shows the first letter upper-cased, so "b" becomes "B".
                helper.setText(R.id.letter_text,item.getFirstLetter()
                        .toUpperCase());
                break;
            default:
                // Shows the full name from getName(), unlike the base name used by
                // PhoneContactAdapter. The avatar falls back to icon_default_avatar.
                helper.setText(R.id.name_text,item.getUserEntity().getName());
                ImageLoaderManager.getInstance()
                        .displayCircleImageForViewWithIcon(helper.getView(R.id.head_icon),
                                item.getUserEntity().getAvatar(),R.mipmap.icon_default_avatar);
                break;
        }
    }

}
