/*
 * Singleton pass-through to QYGiftExchangeDao covering inserts, updates, deletes and per-user
 * reads of gift-exchange rows. It holds no state beyond the DAO and database set by init, which
 * must run after the database is opened. It returns the DAO's results without change.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYGiftExchangeDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYGiftExchangeEntity;

import java.util.List;

public class QYGiftExchangeRepository {
    private static QYGiftExchangeRepository instance;
    private QYGiftExchangeDao mQYGiftExchangeDao;
    private AppDataBase mAppDataBase;

    public static QYGiftExchangeRepository getInstance() {
        if (instance == null)
            instance = new QYGiftExchangeRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYGiftExchangeDao = mAppDataBase.mQYGiftExchangeDao();
    }

    public List<Long> insertList(List<QYGiftExchangeEntity> list) {
        return mQYGiftExchangeDao.insertList(list);
    }

    public Long insertGiftExchange(QYGiftExchangeEntity mQYGiftExchangeEntity) {
        return mQYGiftExchangeDao.insertGiftExchange(mQYGiftExchangeEntity);
    }

    public void updateGiftExchange(QYGiftExchangeEntity giftExchangeEntity) {
        mQYGiftExchangeDao.updateGiftExchange(giftExchangeEntity);
    }

    public void updateGiftExchangeList(List<QYGiftExchangeEntity> entities) {
        mQYGiftExchangeDao.updateGiftExchangeList(entities);
    }

    /**
     * Java picks between the two overloads by argument count. Here userCode is a primitive long,
     * so passing a null Long throws a NullPointerException on unboxing before the DAO is reached.
     * The three-argument overload keeps it boxed.
     */
    public List<QYGiftExchangeEntity> getGiftExchangeList(int type,long userCode) {
        return mQYGiftExchangeDao.getGiftExchangeList(type,userCode);
    }

    public List<QYGiftExchangeEntity> getGiftExchangeList(int type, int actionType, Long userCode) {
        return mQYGiftExchangeDao.getGiftExchangeList(type,actionType,userCode);
    }

    public List<QYGiftExchangeEntity> getAllList(Long userCode) {
        return mQYGiftExchangeDao.getAllList(userCode);
    }

    public void deleteRecordList(List<QYGiftExchangeEntity> entities) {
        mQYGiftExchangeDao.deleteRecordList(entities);
    }

    /**
     * Only forwards userCode; which row counts as the most recent is decided by the DAO's query.
     */
    public QYGiftExchangeEntity getRecentlyEntity(Long userCode) {
        return mQYGiftExchangeDao.getRecentlyEntity(userCode);
    }
}
