/*
 * Singleton over QYTagThirdDao for inserting, finding and deleting third-level tags. Unlike the
 * other repositories, its list insert reduces the DAO's result list to a single value.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYTagThirdDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYTagThirdEntity;

import java.util.List;

public class QYTagThirdRepository {
    private static QYTagThirdRepository instance;
    private QYTagThirdDao mQYTagThirdDao;
    private AppDataBase mAppDataBase;

    public static QYTagThirdRepository getInstance() {
        if (instance == null)
            instance = new QYTagThirdRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYTagThirdDao = mAppDataBase.mQYTagThirdDao();
    }

    /**
     * Returns only the last element of the DAO's result; for results [5, 6, 7] it returns 7. If
     * the result list is empty, size() - 1 is -1 and get throws an IndexOutOfBoundsException.
     */
    public Long insertList(List<QYTagThirdEntity> list) {
        List<Long> results = mQYTagThirdDao.insertList(list);
        return results.get(results.size() - 1);
    }

    public QYTagThirdEntity queryTag(String tagCode) {
        return mQYTagThirdDao.queryTag(tagCode);
    }

    public void deleteTagList(List<QYTagThirdEntity> tagBeans) {
        mQYTagThirdDao.deleteTagList(tagBeans);
    }

    public void deleteTagWithParentId(String parentId) {
        mQYTagThirdDao.deleteTagWithParentId(parentId);
    }
}
