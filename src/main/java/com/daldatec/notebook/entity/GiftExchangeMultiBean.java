/*
 * Wraps one row of a multi-type gift list: a fixed view type, the tab the row was built for and
 * the record it shows. All three fields are set once in the constructor and only read afterwards,
 * so a row changes only by being replaced with a new object.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;

/**
 * 人情往来多类型Item数据模型
 * Type 0 is the trailing grey row (data null), type 1 a gift record.
 * tabIndex is the tab the row belongs to (0, 1 or 2).
 * No equals/hashCode: rows are told apart by identity.
 */
public class GiftExchangeMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    private int tabIndex;
    private QYGiftExchangeEntity data;

    public GiftExchangeMultiBean(int type, int tabIndex, QYGiftExchangeEntity data) {
        this.type = type;
        this.tabIndex = tabIndex;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public QYGiftExchangeEntity getData() {
        return data;
    }
}
