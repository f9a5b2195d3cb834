package com.daldatec.notebook.event;

/**
 * 触发通讯录数据重新获取
 */
public class ContactListUpdateEvent {
}
