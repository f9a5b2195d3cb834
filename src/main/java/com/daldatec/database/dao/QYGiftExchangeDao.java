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
     * The two getGiftExchangeList overloads differ only in the pageSize argument. Both filter by
     * contactCode.
     */
    List<QYGiftExchangeEntity> getGiftExchangeList(int pageIndex,int pageSize, Long contactCode);

    List<QYGiftExchangeEntity> getGiftExchangeList(int pageIndex,Long contactCode);
}
