package com.daldatec.database.repository;

import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.dao.TagFirstToSecondDao;
import com.daldatec.database.db.AppDataBase;

/**
 * Read-only access to first-level tags joined with their second-level tags.
 */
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
     * Needs the database open first, or getInstance() is null here.
     */
    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mTagFirstToSecondDao = mAppDataBase.mTagFirstToSecondDao();
    }

    /**
     * Looks up by title, not by tag code, and returns a single TagFirstToSecond.
     */
    public TagFirstToSecond getSecondTagList(String title) {
        return mTagFirstToSecondDao.getSecondTagList(title);
    }
}
