/*
 * Room entity for call_phone_record_table: one row per call, holding the contact's code, the name
 * and number used, and the call time, all through plain getters and setters.
 */
package com.daldatec.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One outgoing call to a contact (contactCode).
 */
@Entity(tableName = "call_phone_record_table")
public class QYCallPhoneRecordEntity {
    /**
     * With autoGenerate, an id of 0 at insert time lets SQLite assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    //联系人code
    private long contactCode;
    private String name;
    private String phone;
    //拨打时间
    private Date callDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * contactCode is a primitive long, so every record has one; an unset value reads as 0.
     */
    public long getContactCode() {
        return contactCode;
    }

    public void setContactCode(long contactCode) {
        this.contactCode = contactCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * java.util.Date has no SQLite column type, so Room stores it only through a type converter
     * registered on the database.
     */
    public Date getCallDate() {
        return callDate;
    }

    public void setCallDate(Date callDate) {
        this.callDate = callDate;
    }
}
