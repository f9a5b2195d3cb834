/*
 * Room entity for gift_exchange_table: one gift or money exchange tied to a contact, with the page
 * it belongs to, an action kind, an amount, a note and two timestamps.
 */
package com.daldatec.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One gift-exchange record of a contact (userCode).
 */
@Entity(tableName = "gift_exchange_table")
public class QYGiftExchangeEntity {
    /**
     * Generated key: inserting with code 0 makes SQLite assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long code;
    //联系人code
    private Long userCode;
    //1, 2, 3: 所在的分页
    private int type;
    //发生时间
    private Date happenDate;
    //创建时间
    private Date createDate;
    //1 东道主, 2 去做客, 3 收, 4 送, 5 随礼金, 6 收礼金
    private int actionType;
    /**
     * A whole-number amount; int fields default to 0 when unset.
     */
    private int money;
    private String note;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * userCode is a boxed Long, so a record may have no contact. Unboxing a null value throws
     * NullPointerException, so callers must check it first.
     */
    public Long getUserCode() {
        return userCode;
    }

    public void setUserCode(Long userCode) {
        this.userCode = userCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(Date happenDate) {
        this.happenDate = happenDate;
    }

    /**
     * createDate and happenDate are separate fields, so a record can be entered later than the
     * exchange took place.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The value is not checked against the listed codes; any int is stored as given.
     */
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
