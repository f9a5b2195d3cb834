/*
 * Holds one second-level tag with its code, title, parent code and a list of NewThirdTagBean
 * items. Both filled constructors seed tagList with a single NewThirdTagBean built from "添加标签", so
 * such a tag never starts with an empty list. They differ in where the code comes from and in
 * isAdd. The no-arg constructor leaves code, title and tagList null.
 */
package com.daldatec.notebook.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 通讯录二级标签数据模型
 */
public class NewSecondTagBean {
    //ItemView类型
    private int type = 0;
    //二级标签code
    private String code;
    //二级标签标题
    private String title;
    /**
     * Starts true. Only the four-argument constructor clears it; setAdd can change it afterwards.
     */
    private boolean isAdd = true;
    /**
     * Not set by any constructor, so it stays 0 until setMaxSort is called.
     */
    private int maxSort;
    //父级一级标签code
    private String parentCode;
    //所属的三级标签列表
    public List<NewThirdTagBean> tagList;


    public NewSecondTagBean() {
    }


    /**
     * @param type  类型
     * @param title 标题
     */
    public NewSecondTagBean(int type, String title) {
        this.type = type;
        this.title = title;
        // Each call gets a fresh random UUID, so two tags built this way with the same title still
        // differ by code.
        code = UUID.randomUUID().toString();
        isAdd = true;
        tagList = new ArrayList<>();
        tagList.add(new NewThirdTagBean("添加标签"));
    }

    /**
     * @param type  类型
     * @param title 标题
     */
    public NewSecondTagBean(int type, String code, String title, String parentCode) {
        this.type = type;
        this.code = code;
        this.title = title;
        this.isAdd = false;
        this.parentCode = parentCode;
        tagList = new ArrayList<>();
        tagList.add(new NewThirdTagBean("添加标签"));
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


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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


    public int getMaxSort() {
        return maxSort;
    }

    public void setMaxSort(int maxSort) {
        this.maxSort = maxSort;
    }


    @Override
    public String toString() {
        return "NewSecondTagBean{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
