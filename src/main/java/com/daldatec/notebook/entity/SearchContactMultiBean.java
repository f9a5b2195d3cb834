/*
 * Pairs a row type with one contact entity for a multi-type list. getItemType returns the type,
 * and setType changes it for the adapter as well. The single constructor requires both values,
 * with no default.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYAddressBookUserEntity;

public class SearchContactMultiBean implements MultiItemEntity {
    private int type;
    private QYAddressBookUserEntity data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchContactMultiBean(int type, QYAddressBookUserEntity data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public QYAddressBookUserEntity getData() {
        return data;
    }

    public void setData(QYAddressBookUserEntity data) {
        this.data = data;
    }
}
