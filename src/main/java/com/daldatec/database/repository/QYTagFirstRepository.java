/*
 * Singleton front for the first-level tag table. It forwards single and list inserts, several
 * reads, bulk updates, title changes and deletes to QYTagFirstDao. Like the other repositories,
 * its init must run once the database exists, and each method then returns the DAO's result as it
 * is.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYTagFirstDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYTagFirstEntity;

import java.util.List;

public class QYTagFirstRepository {
    private static QYTagFirstRepository instance;
    private QYTagFirstDao mQYTagFirstDao;
    private AppDataBase mAppDataBase;

    public static QYTagFirstRepository getInstance() {
        if (instance == null)
            instance = new QYTagFirstRepository();
        return instance;
    }

    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYTagFirstDao = mAppDataBase.mQYTagFirstDao();
    }

    public List<Long> insertList(List<QYTagFirstEntity> list) {
        return mQYTagFirstDao.insertList(list);
    }

    public Long insertTag(QYTagFirstEntity tag) {
        return mQYTagFirstDao.insertTag(tag);
    }

    public List<QYTagFirstEntity> queryAllTag() {
        return mQYTagFirstDao.queryAllTag();
    }

    public List<QYTagFirstEntity> queryAllShowTag() {
        return mQYTagFirstDao.queryAllShowTag();
    }

    public QYTagFirstEntity queryTag(String tagCode) {
        return mQYTagFirstDao.queryTag(tagCode);
    }

    public void updateList(List<QYTagFirstEntity> list) {
        mQYTagFirstDao.updateList(list);
    }

    public List<QYTagFirstEntity> queryDiyTag() {
        return mQYTagFirstDao.queryDiyTag();
    }

    /**
     * Changes only the title, addressed by the tag's String code, so callers need not load the
     * entity first.
     */
    public void updateTitle(String code, String title) {
        mQYTagFirstDao.updateTitle(code, title);
    }

    public void deleteTag(QYTagFirstEntity tag) {
        mQYTagFirstDao.deleteTag(tag);
    }
}
