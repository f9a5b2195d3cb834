/*
 * A plain holder of one contact's id, name, note and phone numbers, with getters and setters only
 * and no checks.
 */
package com.daldatec.notebook.utils;

import java.util.List;

/**
 * 系统通讯录中的一个联系人
 */
public class MyContact {
    /**
     * The id is kept as a String, not as a number.
     */
    private String contactId;
    private String name;
    //备注
    private String note;
    //电话列表，没有号码时为null
    private List<String> phones;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the list itself, so numbers can be added through it.
     */
    public List<String> getPhones() {
        return phones;
    }

    /**
     * The given list is stored by reference, so later changes to it are seen through getPhones.
     */
    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
