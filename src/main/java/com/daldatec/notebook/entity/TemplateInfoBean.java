/*
 * Carries one tag path of a contact as plain mutable fields: a title and a code for each level,
 * plus a sort value. There is only a no-arg constructor, so a caller fills the object through its
 * setters. Each field is null or 0 until it is set.
 */
package com.daldatec.notebook.entity;

/**
 * 联系人所属模板标签数据模型: the first, second and optional third level of one tag.
 * No equals/hashCode: rows are told apart by identity.
 */
public class TemplateInfoBean {
    private String firstTitle;
    private String secondTitle;
    //可为空，空表示二级标签
    private String thirdTitle;
    private String firstCode;
    private String secondCode;
    private String thirdCode;
    //排序，一级标签的location
    private int sort;

    /**
     * Nothing here checks that the first and second levels get filled, and nothing keeps titles
     * and codes consistent with each other.
     */
    public TemplateInfoBean() {
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getThirdTitle() {
        return thirdTitle;
    }

    public void setThirdTitle(String thirdTitle) {
        this.thirdTitle = thirdTitle;
    }

    public String getFirstCode() {
        return firstCode;
    }

    public void setFirstCode(String firstCode) {
        this.firstCode = firstCode;
    }

    public String getSecondCode() {
        return secondCode;
    }

    public void setSecondCode(String secondCode) {
        this.secondCode = secondCode;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
