package com.daldatec.notebook.event;

/**
 * 新增自定义模板
 */
public class CreateTemplateEvent {
}
