/*
 * Holds the image resource, title and description of one intro page. All three fields are fixed by
 * the constructor, with no setters.
 */
package com.daldatec.notebook.entity;

/**
 * 引导页数据模型
 */
public class AppIntroduceBean {
    //图片资源id
    private int resId;
    private String title;
    private String desc;

    /**
     * resId is used as given; nothing checks that it names a drawable.
     */
    public AppIntroduceBean(int resId, String title, String desc) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
