/*
 * Row model for a multi-type contact-detail list that carries only its type. The type is fixed at
 * construction.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 联系人详情多类型Item数据模型
 * Type 0 phone, 1 info, 2 label row.
 */
public class ContactDetailMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;

    public ContactDetailMultiBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Returns the same value as getType; the adapter uses this one to pick the row layout.
        return type;
    }
}
