package com.daldatec.notebook.event;

/**
 * 模板排序
 */
public class SortTemplateEvent {
}
