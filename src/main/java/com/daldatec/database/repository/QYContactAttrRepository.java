/*
 * Lazily built singleton that binds to QYContactAttrDao in init and forwards each call unchanged.
 * Behaviour on duplicate or missing rows is therefore whatever the DAO defines. init must follow
 * AppDataBase.getDatabase, and DataBaseManager calls them in that order.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYContactAttrDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYContactAttrEntity;

import java.util.List;

/**
 * Pass-through to QYContactAttrDao. Rows are addressed by templateCode.
 */
public class QYContactAttrRepository {
    private static QYContactAttrRepository instance;
    private QYContactAttrDao mQYContactAttrDao;
    private AppDataBase mAppDataBase;

    public static QYContactAttrRepository getInstance() {
        if (instance == null)
            instance = new QYContactAttrRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYContactAttrDao = mAppDataBase.mQYContactAttrDao();
    }

    public List<Long> insertList(List<QYContactAttrEntity> list) {
        return mQYContactAttrDao.insertList(list);
    }

    /**
     * Update and insert take a whole entity, while query and delete take only the templateCode, so
     * deleting needs no loaded entity.
     */
    public void updateContactAttr(QYContactAttrEntity mQYContactAttrEntity) {
        mQYContactAttrDao.updateContactAttr(mQYContactAttrEntity);
    }

    public Long insertContactAttr(QYContactAttrEntity mQYContactAttrEntity) {
        return mQYContactAttrDao.insertContactAttr(mQYContactAttrEntity);
    }

    /**
     * The result is a single entity, so if several rows share one templateCode, only one of them
     * comes back.
     */
    public QYContactAttrEntity queryContactAttr(String templateCode) {
        return mQYContactAttrDao.queryContactAttr(templateCode);
    }

    public void deleteContactAttr(String templateCode) {
        mQYContactAttrDao.deleteContactAttr(templateCode);
    }
}
