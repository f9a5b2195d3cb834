/*
 * Singleton over QYTagSecondDao that inserts, updates and deletes lists of second-level tags,
 * removes every tag under one parentId, and looks up one tag by code. init must run after the
 * database is opened.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYTagSecondDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYTagSecondEntity;

import java.util.List;

public class QYTagSecondRepository {
    private static QYTagSecondRepository instance;
    private QYTagSecondDao mQYTagSecondDao;
    private AppDataBase mAppDataBase;

    public static QYTagSecondRepository getInstance() {
        if (instance == null)
            instance = new QYTagSecondRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYTagSecondDao = mAppDataBase.mQYTagSecondDao();
    }

    public List<Long> insertList(List<QYTagSecondEntity> list) {
        return mQYTagSecondDao.insertList(list);
    }

    public void deleteTagList(List<QYTagSecondEntity> tagBeans) {
        mQYTagSecondDao.deleteTagList(tagBeans);
    }

    public void updateTagList(List<QYTagSecondEntity> tagBeans) {
        mQYTagSecondDao.updateTagList(tagBeans);
    }

    /**
     * Removes the rows by parentId in one call, so callers need not load them first. Third-level
     * tags are not touched by this method.
     */
    public void deleteTagWithParentId(String parentId) {
        mQYTagSecondDao.deleteTagWithParentId(parentId);
    }

    public QYTagSecondEntity queryTag(String tagCode) {
        return mQYTagSecondDao.queryTag(tagCode);
    }
}
