/*
 * Mutable model of one contact attribute: which attribute it is, its display title, whether it is
 * shown and its position.
 */
package com.daldatec.notebook.entity;

/**
 * 联系人属性数据模型
 * type: 0 生日, 1 星座, 2 生肖, 3 相识, 4 人情, 5 男女.
 */
public class ContactAttrBean {
    private int type;
    private String title;
    //是否显示
    private boolean show;
    //排序
    private int sort;

    /**
     * No-argument constructor: every field starts at its default and is filled by setters.
     */
    public ContactAttrBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Defaults to false, so a new attribute stays hidden until setShow(true).
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Defaults to 0, so unsorted attributes all compare equal.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
