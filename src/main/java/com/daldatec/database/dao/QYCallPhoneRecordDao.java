package com.daldatec.database.dao;

import com.daldatec.database.entity.QYCallPhoneRecordEntity;

import java.util.List;

/**
 * 拨打电话记录数据访问接口
 */
public interface QYCallPhoneRecordDao {
    // 插入拨打电话记录
    Long insertCallPhoneRecord(QYCallPhoneRecordEntity callPhoneRecord);

    // 删除拨打电话记录
    void deleteCallPhoneRecord(QYCallPhoneRecordEntity callPhoneRecord);

    // 获取所有拨打电话记录
    List<QYCallPhoneRecordEntity> queryAllCallPhoneRecord();

    // 按 id 获取拨打电话记录
    List<QYCallPhoneRecordEntity> queryCallPhoneRecord(Long phoneId);
}
