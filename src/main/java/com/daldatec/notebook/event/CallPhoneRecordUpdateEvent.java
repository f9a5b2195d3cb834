package com.daldatec.notebook.event;

/**
 * 通话记录更新通知
 */
public class CallPhoneRecordUpdateEvent {
}
