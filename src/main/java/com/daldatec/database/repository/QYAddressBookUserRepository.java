/*
 * Lazily created singleton that forwards contact-row calls to QYAddressBookUserDao and returns the
 * DAO's results unchanged. init fetches the DAO from the database that is already open, so it must
 * run after AppDataBase.getDatabase. Until it has run, every other method throws a
 * NullPointerException on the unset DAO field.
 */
package com.daldatec.database.repository;

import com.daldatec.database.dao.QYAddressBookUserDao;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYAddressBookUserEntity;

import java.util.List;

public class QYAddressBookUserRepository {
    private static QYAddressBookUserRepository instance;
    private QYAddressBookUserDao mQYAddressBookUserDao;
    private AppDataBase mAppDataBase;

    public static QYAddressBookUserRepository getInstance() {
        if (instance == null)
            instance = new QYAddressBookUserRepository();
        return instance;
    }

    /**
     * Calling init again replaces both fields, rebinding the repository to whatever
     * AppDataBase.getInstance() returns now.
     */
    public void init() {
        mAppDataBase = AppDataBase.getInstance();
        mQYAddressBookUserDao = mAppDataBase.mQYAddressBookUserDao();
    }

    public Long insertUser(QYAddressBookUserEntity mQYAddressBookUserEntity) {
        return mQYAddressBookUserDao.insertUser(mQYAddressBookUserEntity);
    }

    public List<Long> insertList(List<QYAddressBookUserEntity> list) {
        return mQYAddressBookUserDao.insertList(list);
    }

    public void updateUser(QYAddressBookUserEntity user) {
        mQYAddressBookUserDao.updateUser(user);
    }

    public void deleteUser(QYAddressBookUserEntity user) {
        mQYAddressBookUserDao.deleteUser(user);
    }

    public void updateUserList(List<QYAddressBookUserEntity> userList) {
        mQYAddressBookUserDao.updateUserList(userList);
    }

    /**
     * The return types are plain lists and main-thread queries are allowed, so these reads run
     * synchronously on the caller's thread.
     */
    public List<QYAddressBookUserEntity> queryAllUser() {
        return mQYAddressBookUserDao.queryAllUser();
    }

    public QYAddressBookUserEntity queryUser(Long code) {
        return mQYAddressBookUserDao.queryUser(code);
    }

    public List<QYAddressBookUserEntity> queryProblemUser() {
        return mQYAddressBookUserDao.queryProblemUser();
    }
}
