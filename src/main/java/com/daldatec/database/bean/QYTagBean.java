/*
 * Immutable tag reference that pairs a level flag with a code. Gson uses the field names type and
 * templateCode as JSON keys, so renaming either stops stored rows from reading back.
 */
package com.daldatec.database.bean;

/**
 * One template tag of a contact. Stored as JSON in the templateList column.
 */
public class QYTagBean {
    //1: templateCode is a second-level tag code, 2: a third-level tag code
    private int type;
    private String templateCode;

    public QYTagBean(int type, String templateCode) {
        this.type = type;
        this.templateCode = templateCode;
    }

    public int getType() {
        return type;
    }

    public String getTemplateCode() {
        return templateCode;
    }
}
