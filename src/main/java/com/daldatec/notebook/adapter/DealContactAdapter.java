/*
 * Contact list of letter headers (type 0) and contact cells (type 1). Each cell shows the name,
 * the base name labelled as the result after removal, and a check button that reflects the item's
 * selection.
 */
package com.daldatec.notebook.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.DealContactMultiBean;

import java.util.List;

public class DealContactAdapter extends BaseMultiItemQuickAdapter<DealContactMultiBean, BaseViewHolder> {

    public DealContactAdapter(List<DealContactMultiBean> contactList) {
        super(contactList);
        addItemType(0, R.layout.item_root_contact_letter);
        addItemType(1, R.layout.item_template_contact_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealContactMultiBean item) {
        // Branches on getType(); values other than 0 and 1 bind nothing.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.letter_text,item.getFirstLetter()
                        .toUpperCase());
                break;
            case 1:
                helper.setText(R.id.name_text,item.getUserEntity().getName());
                // The result line is the fixed label followed by getBaseName(), shown beside the
                // full name from getName().
                helper.setText(R.id.result_text,"剔除后："+item.getUserEntity().getBaseName());
                helper.setVisible(R.id.check_btn,true);
                AppCompatImageView checkBtn = helper.getView(R.id.check_btn);
                checkBtn.setSelected(item.isSelected());
                break;
        }
    }

}
