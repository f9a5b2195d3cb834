package com.daldatec.notebook.event;

/**
 * 删除自定义模板
 */
public class DeleteTemplateEvent {
}
