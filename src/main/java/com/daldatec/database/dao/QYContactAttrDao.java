/*
 * Declares insert, update, delete and lookup for contact attribute entities, with delete and
 * lookup keyed by templateCode.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYContactAttrEntity;

import java.util.List;

public interface QYContactAttrDao {
    List<Long> insertList(List<QYContactAttrEntity> entities);

    Long insertContactAttr(QYContactAttrEntity entity);

    void updateContactAttr(QYContactAttrEntity entity);

    void deleteContactAttr(String templateCode);

    QYContactAttrEntity queryContactAttr(String templateCode);
}
