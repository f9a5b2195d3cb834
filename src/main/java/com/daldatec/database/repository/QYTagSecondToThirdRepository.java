/*
 * Singleton giving read-only access to TagSecondToThirdDao, returning a TagSecondToThird found by
 * a second-level tag code.
 */
package com.daldatec.database.repository;

import com.daldatec.database.bean.TagSecondToThird;
import com.daldatec.database.dao.TagSecondToThirdDao;
import com.daldatec.database.db.AppDataBase;

public class QYTagSecondToThirdRepository {
    private static QYTagSecondToThirdRepository instance;
    private TagSecondToThirdDao mTagSecondToThirdDao;
    private AppDataBase mAppDataBase;

    public static QYTagSecondToThirdRepository getInstance() {
        if (instance == null)
            instance = new QYTagSecondToThirdRepository();
        return instance;
    }

    /**
     * Must run after AppDataBase.getDatabase: the instance is dereferenced at once and throws a
     * NullPointerException if it is still null.
     */
    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mTagSecondToThirdDao = mAppDataBase.mTagSecondToThirdDao();
    }

    /**
     * Looks up by the second-level tag's code; null when there is no such tag.
     */
    public TagSecondToThird getThirdTagList(String code) {
        return mTagSecondToThirdDao.getThirdTagList(code);
    }
}
