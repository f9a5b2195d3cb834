/*
 * Declares batch writes, deletion of all children under one parent code, and lookup by code for
 * second-level tags.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYTagSecondEntity;

import java.util.List;

/**
 * 二级标签数据访问接口. Rows are keyed by code.
 */
public interface QYTagSecondDao {
    List<Long> insertList(List<QYTagSecondEntity> tags);

    void deleteTagList(List<QYTagSecondEntity> tags);

    void updateTagList(List<QYTagSecondEntity> tags);

    void deleteTagWithParentId(String parentId);

    QYTagSecondEntity queryTag(String tagCode);
}
