/*
 * Item for a multi-type call-record list. getItemType hands the adapter the type given at
 * construction, and which of the list fields is set depends on that type.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;

import java.util.List;

/**
 * 通话记录多类型Item数据模型
 * Type 0 holds the contact's phone numbers, type 1 a day title with that day's records.
 */
public class CallRecordMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    /**
     * Filled only for type 0 items; null until setPhoneList.
     */
    private List<String> phoneList;
    private String title;
    /**
     * Filled for type 1 items together with title; stays null on type 0 items.
     */
    private List<QYCallPhoneRecordEntity> recordList;

    public CallRecordMultiBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // The adapter picks the row layout by this value; it is fixed once constructed.
        return type;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QYCallPhoneRecordEntity> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<QYCallPhoneRecordEntity> recordList) {
        this.recordList = recordList;
    }
}
