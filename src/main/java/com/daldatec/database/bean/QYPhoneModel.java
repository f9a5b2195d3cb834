/*
 * Immutable phone entry with no setters. Gson uses the field names type and phone as JSON keys, so
 * renaming either changes what is stored.
 */
package com.daldatec.database.bean;

/**
 * One phone number of a contact. Stored as JSON in the phonelist column.
 */
public class QYPhoneModel {
    //号码类型，导入的号码为1
    private int type;
    private String phone;

    public QYPhoneModel(int type, String phone) {
        this.type = type;
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }
}
