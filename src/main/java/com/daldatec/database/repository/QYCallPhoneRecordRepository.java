/*
 * Singleton wrapper over QYCallPhoneRecordDao that inserts and deletes call records and reads
 * either all of them or those filtered by userCode. init caches the DAO and is run by
 * DataBaseManager after the database opens; before that, every method fails with a
 * NullPointerException.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYCallPhoneRecordDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;

import java.util.List;

public class QYCallPhoneRecordRepository {

    private static QYCallPhoneRecordRepository instance;
    private QYCallPhoneRecordDao mQYCallPhoneRecordDao;
    private AppDataBase mAppDataBase;

    public static QYCallPhoneRecordRepository getInstance() {
        if (instance == null)
            instance = new QYCallPhoneRecordRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYCallPhoneRecordDao = mAppDataBase.mQYCallPhoneRecordDao();
    }

    public Long insertCallPhoneRecord(QYCallPhoneRecordEntity mQYCallPhoneRecordEntity) {
        return mQYCallPhoneRecordDao.insertCallPhoneRecord(mQYCallPhoneRecordEntity);
    }

    public void deleteCallPhoneRecord(QYCallPhoneRecordEntity mQYCallPhoneRecordEntity) {
        mQYCallPhoneRecordDao.deleteCallPhoneRecord(mQYCallPhoneRecordEntity);
    }

    public List<QYCallPhoneRecordEntity> queryAllCallPhoneRecord() {
        return mQYCallPhoneRecordDao.queryAllCallPhoneRecord();
    }

    /**
     * Results come straight from the DAO, with no sorting or filtering added here.
     */
    public List<QYCallPhoneRecordEntity> queryCallPhoneRecord(Long userCode) {
        return mQYCallPhoneRecordDao.queryCallPhoneRecord(userCode);
    }
}
