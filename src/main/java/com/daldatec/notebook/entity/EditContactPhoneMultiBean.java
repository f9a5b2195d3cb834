/*
 * Holds one row of a multi-type phone list for editing a contact. getItemType returns the type
 * fixed at construction, which lets the adapter pick the row's layout. The phone value stays
 * mutable so an edited number can be written back into the same row.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 编辑联系人电话多类型Item数据模型
 * Type 0 is the trailing "add" row (phone null), type 1 an editable number.
 * No equals/hashCode: rows are told apart by identity.
 */
public class EditContactPhoneMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    private String phone;

    public EditContactPhoneMultiBean(int type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * This is the only state a row can change; the row's type never changes after construction.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
