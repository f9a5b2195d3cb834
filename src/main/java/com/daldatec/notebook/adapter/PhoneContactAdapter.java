/*
 * Alphabetical contact list that binds letter headers and contact cells showing the base name and
 * a circular avatar.
 */
package com.daldatec.notebook.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.image_loader.app.ImageLoaderManager;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.PhoneContactMultiBean;

import java.util.List;

public class PhoneContactAdapter extends BaseMultiItemQuickAdapter<PhoneContactMultiBean, BaseViewHolder> {

    public PhoneContactAdapter (List<PhoneContactMultiBean> contactList) {
        super(contactList);
        addItemType(0, R.layout.item_root_contact_letter);
        addItemType(1, R.layout.item_root_contact_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactMultiBean item) {
        // Type 0 upper-cases the first letter, so "a" shows as "A"; every other type is bound as a
        // contact cell.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.letter_text,item.getFirstLetter().toUpperCase());
                break;
            default:
                // Uses getBaseName(), whereas RootContactAdapter shows getName() in the same cell
                // layout.
                helper.setText(R.id.name_text,item.getUserEntity().getBaseName());
                // Loads the avatar cropped to a circle, with icon_default_avatar as the fallback
                // image.
                ImageLoaderManager.getInstance()
                        .displayCircleImageForViewWithIcon(helper.getView(R.id.head_icon),
                                item.getUserEntity().getAvatar(),R.mipmap.icon_default_avatar);
                break;
        }
    }

}
