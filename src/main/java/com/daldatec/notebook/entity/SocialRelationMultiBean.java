/*
 * Carries nothing but a view type fixed at construction. getItemType hands that type to the
 * multi-type adapter, which uses it to choose a header or cell layout.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 社会关系多类型Item数据模型
 * Types 0 and 1 are headers, type 2 a cell.
 */
public class SocialRelationMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;

    public SocialRelationMultiBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
