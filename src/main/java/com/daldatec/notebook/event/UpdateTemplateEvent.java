package com.daldatec.notebook.event;

/**
 * 刷新自定义模板列表
 */
public class UpdateTemplateEvent {
}
