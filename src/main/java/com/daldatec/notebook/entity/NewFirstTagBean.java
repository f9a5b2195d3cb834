/*
 * Pairs a first-level tag's code and title, both fixed at construction, with a maxSort value that
 * starts at 0 and changes only through setMaxSort.
 */
package com.daldatec.notebook.entity;

/**
 * 通讯录一级标签(模板)数据模型
 */
public class NewFirstTagBean {
    //一级标签code
    private String code;
    //一级标签标题
    private String title;
    private int maxSort;

    public NewFirstTagBean(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxSort() {
        return maxSort;
    }

    public void setMaxSort(int maxSort) {
        this.maxSort = maxSort;
    }
}
