/*
 * Pairs a row type with a TemplateInfoBean for a multi-type list. getItemType reports the type
 * given at construction or set later with setType.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 自定义模板数据模型
 */
public class TemplateInfoMultiBean implements MultiItemEntity {

    //ItemView类型
    private int type = 0;
    private TemplateInfoBean templateInfoBean;


    /**
     * Builds a row with no template, so getTemplateInfoBean returns null until setTemplateInfoBean
     * is called.
     */
    public TemplateInfoMultiBean(int type) {
        this.type = type;
    }


    /**
     * @param type             类型
     * @param templateInfoBean 模板数据
     */
    public TemplateInfoMultiBean(int type, TemplateInfoBean templateInfoBean) {
        this.type = type;
        this.templateInfoBean = templateInfoBean;
    }

    public TemplateInfoBean getTemplateInfoBean() {
        return templateInfoBean;
    }

    public void setTemplateInfoBean(TemplateInfoBean templateInfoBean) {
        this.templateInfoBean = templateInfoBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
