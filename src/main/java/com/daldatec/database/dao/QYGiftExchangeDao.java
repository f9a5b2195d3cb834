/*
 * Declares storage operations for gift exchange entities: single and batch insert, single and
 * batch update, and batch delete. It also declares reads by contact code that return either a full
 * list or a single entity, and two list reads filtered by type and user code.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYGiftExchangeEntity;

import java.util.List;

public interface QYGiftExchangeDao {
    List<Long> insertList(List<QYGiftExchangeEntity> giftExchangeEntities);

    Long insertGiftExchange(QYGiftExchangeEntity entity);

    void updateGiftExchange(QYGiftExchangeEntity entity);

    void updateGiftExchangeList(List<QYGiftExchangeEntity> entity);

    void deleteRecordList(List<QYGiftExchangeEntity> entities);

    List<QYGiftExchangeEntity> getAllList(Long contactCode);

    QYGiftExchangeEntity getRecentlyEntity(Long contactCode);

    /**
     * Both getGiftExchangeList overloads filter by type and userCode; this one also by actionType.
     */
    List<QYGiftExchangeEntity> getGiftExchangeList(int type,int actionType, Long userCode);

    List<QYGiftExchangeEntity> getGiftExchangeList(int type,Long userCode);
}
