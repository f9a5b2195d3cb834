/*
 * Declares contact persistence: single and batch inserts that return row ids, delete and update by
 * entity, and lookups of all contacts or of one by id.
 */
package com.daldatec.database.dao;

import com.daldatec.database.entity.QYAddressBookUserEntity;

import java.util.List;

/**
 * 联系人数据访问接口
 */
public interface QYAddressBookUserDao {
    List<Long> insertList(List<QYAddressBookUserEntity> qyAddressBookUserEntities);

    Long insertUser(QYAddressBookUserEntity qyAddressBookUserEntity);

    void deleteUser(QYAddressBookUserEntity qyAddressBookUserEntity);

    void updateUser(QYAddressBookUserEntity qyAddressBookUserEntity);

    void updateUserList(List<QYAddressBookUserEntity> qyAddressBookUserEntityList);

    List<QYAddressBookUserEntity> queryAllUser();

    QYAddressBookUserEntity queryUser(Long qYUserId);

    // 修改过姓名的联系人 (name != baseName)
    List<QYAddressBookUserEntity> queryProblemUser();
}
