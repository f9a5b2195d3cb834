/*
 * Selection list where each contact cell shows the base name and a visible check button whose
 * state comes from the contact entity itself. Both constructors register the same two layouts; the
 * two-argument form also keeps a ContactAttrBean list.
 */
package com.daldatec.notebook.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.ContactAttrBean;
import com.daldatec.notebook.entity.TemplateContactMultiBean;

import java.util.List;

/**
 * Letter headers (type 0) and selectable contact cells (type 1); the cells reuse the template
 * contact cell layout.
 */
public class SelectContactAdapter extends BaseMultiItemQuickAdapter<TemplateContactMultiBean, BaseViewHolder> {

    private List<ContactAttrBean> contactAttrList;

    public SelectContactAdapter(List<TemplateContactMultiBean> contactList,
                                List<ContactAttrBean> contactAttrList) {
        // Chaining to the one-argument constructor registers the layouts before the attribute list
        // is stored.
        this(contactList);
        this.contactAttrList = contactAttrList;
    }

    public SelectContactAdapter(List<TemplateContactMultiBean> contactList) {
        super(contactList);
        addItemType(0, R.layout.item_root_contact_letter);
        addItemType(1, R.layout.item_template_contact_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateContactMultiBean item) {
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.letter_text,item.getFirstLetter()
                        .toUpperCase());
                break;
            case 1:
                helper.setText(R.id.name_text,item.getUserEntity().getBaseName());
                helper.setVisible(R.id.check_btn,true);
                QYAddressBookUserEntity userEntity = item.getUserEntity();
                AppCompatImageView checkBtn = helper.getView(R.id.check_btn);
                // Selection is read from the QYAddressBookUserEntity, not the bean;
                // DealContactAdapter and TemplateContactAdapter use item.isSelected() instead.
                checkBtn.setSelected(userEntity.isSelected());
                // The shared template cell layout has a result text line; this list hides it with
                // GONE so it takes no space.
                helper.setGone(R.id.result_text, true);
                break;
        }
    }

}
