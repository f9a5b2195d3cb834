/*
 * Row model for a list that mixes letter headers with checkable contacts. Type and content are
 * fixed by the constructor, and only the check state changes afterwards.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYAddressBookUserEntity;

/**
 * 同步结果处理列表多类型Item数据模型
 * Type 0 is a letter header (userEntity null), type 1 a contact that can be checked.
 */
public class DealContactMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    /**
     * Set on header rows; contact rows may carry their letter as well.
     */
    private String firstLetter;
    private QYAddressBookUserEntity userEntity;
    //是否勾选，属于这一行，不属于联系人
    private boolean selected;

    /**
     * For a type 0 row, pass null as userEntity.
     */
    public DealContactMultiBean(int type, String firstLetter, QYAddressBookUserEntity userEntity) {
        this.type = type;
        this.firstLetter = firstLetter;
        this.userEntity = userEntity;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public QYAddressBookUserEntity getUserEntity() {
        return userEntity;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this row's flag and leaves the contact entity untouched.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
