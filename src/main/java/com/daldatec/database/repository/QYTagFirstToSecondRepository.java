/*
 * Singleton giving read-only access to TagFirstToSecondDao, returning a TagFirstToSecond found by
 * a first-level tag code. init must run after the database is opened.
 */
package com.daldatec.database.repository;

import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.dao.TagFirstToSecondDao;
import com.daldatec.database.db.AppDataBase;

public class QYTagFirstToSecondRepository {
    private static QYTagFirstToSecondRepository instance;
    private TagFirstToSecondDao mTagFirstToSecondDao;
    private AppDataBase mAppDataBase;

    public static QYTagFirstToSecondRepository getInstance() {
        if (instance == null)
            instance = new QYTagFirstToSecondRepository();
        return instance;
    }

    /**
     * Until this runs, getSecondTagList throws a NullPointerException on the unset DAO.
     */
    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mTagFirstToSecondDao = mAppDataBase.mTagFirstToSecondDao();
    }

    /**
     * Looks up by the first-level tag's code; null when there is no such tag.
     */
    public TagFirstToSecond getSecondTagList(String code) {
        return mTagFirstToSecondDao.getSecondTagList(code);
    }
}
