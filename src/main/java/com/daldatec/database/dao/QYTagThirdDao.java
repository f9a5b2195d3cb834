/*
 * Declares batch insert and delete, deletion by parent code, and lookup by code for third-level
 * tags. No update method is declared.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYTagThirdEntity;

import java.util.List;

/**
 * 三级标签数据访问接口. Rows are keyed by code.
 */
public interface QYTagThirdDao {
    List<Long> insertList(List<QYTagThirdEntity> tags);

    QYTagThirdEntity queryTag(String tagCode);

    void deleteTagList(List<QYTagThirdEntity> tags);

    void deleteTagWithParentId(String parentId);
}
