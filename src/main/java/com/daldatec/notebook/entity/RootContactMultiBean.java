/*
 * Wraps one row of a multi-type contact list. getItemType hands the adapter the type given at
 * construction. Depending on which constructor built the row, it carries either a contact entity
 * or a first-letter string. The other field stays null, and the int-only constructor leaves both
 * null.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYAddressBookUserEntity;

/**
 * 通讯录列表多类型Item数据模型
 */
public class RootContactMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    /**
     * Set only by the String constructor or setFirstLetter; it is null for rows built with a
     * contact entity.
     */
    private String firstLetter;
    private QYAddressBookUserEntity userEntity;


    public RootContactMultiBean(int type) {
        this.type = type;
    }


    /**
     * @param type       类型
     * @param userEntity 联系人数据
     */
    public RootContactMultiBean(int type, QYAddressBookUserEntity userEntity) {
        this.type = type;
        this.userEntity = userEntity;
    }

    /**
     * @param type        类型
     * @param firstLetter 首字母
     */
    public RootContactMultiBean(int type, String firstLetter) {
        this.type = type;
        this.firstLetter = firstLetter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public QYAddressBookUserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(QYAddressBookUserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
