/*
 * Declares the data-access operations for QYTagFirstEntity records: lookup by string code, insert
 * and batch insert returning ids, delete, title update, and list queries.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYTagFirstEntity;

import java.util.List;

public interface QYTagFirstDao {

    QYTagFirstEntity queryTag(String code);
    Long insertTag(QYTagFirstEntity tag);
    void deleteTag(QYTagFirstEntity tag);
    List<QYTagFirstEntity> queryAllShowTag();

    List<QYTagFirstEntity> queryAllTag();
    List<QYTagFirstEntity> queryDiyTag();

    /**
     * Changes only the title of the tag with this code.
     */
    void updateTitle(String code,String title);

    List<Long> insertList(List<QYTagFirstEntity> tags);

    void updateList(List<QYTagFirstEntity> tags);
}
