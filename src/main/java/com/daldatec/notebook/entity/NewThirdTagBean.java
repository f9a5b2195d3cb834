/*
 * Models a third-level tag that was either just typed in or loaded from storage. The constructor
 * used decides isAdd, which is how the two kinds are told apart.
 */
package com.daldatec.notebook.entity;

import java.util.UUID;

/**
 * 通讯录三级标签数据模型
 * Saved and restored with fastjson inside NewSecondTagBean.tagList, so it keeps a no-arg
 * constructor and a getter/setter pair for every field.
 */
public class NewThirdTagBean {
    //三级标签code
    private String code;
    //三级标签标题
    private String title;
    //是否新建(未入库)
    private boolean isAdd = true;
    //父级二级标签code
    private String parentCode;

    /**
     * Leaves every field null except isAdd, which keeps its initializer value of true until setAdd
     * is called.
     */
    public NewThirdTagBean() {
    }

    /**
     * A new tag: a random UUID code, isAdd true.
     *
     * @param title 标题
     */
    public NewThirdTagBean(String title) {
        this.title = title;
        // Each call draws a fresh random code, so two tags with the same title still get different
        // codes. parentCode stays null until it is set.
        code = UUID.randomUUID().toString();
        isAdd = true;
    }

    /**
     * A stored tag: isAdd false.
     */
    public NewThirdTagBean(String code, String title, String parentCode) {
        // The stored code is kept as given, so the tag matches its saved record, and the tag gets
        // its parent link here.
        this.code = code;
        this.title = title;
        this.parentCode = parentCode;
        isAdd = false;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
