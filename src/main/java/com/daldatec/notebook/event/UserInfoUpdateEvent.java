/*
 * Carries a user code, an action type and a from-index, all fixed by the constructor. With no
 * setters, an instance cannot be changed after it is built.
 */
package com.daldatec.notebook.event;

public class UserInfoUpdateEvent {

    private Long userCode;
    private int actionType;
    private int fromIndex;

    public Long getUserCode() {
        return userCode;
    }

    public int getActionType() {
        return actionType;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public UserInfoUpdateEvent(Long userCode, int actionType, int fromIndex) {
        this.userCode = userCode;
        this.actionType = actionType;
        this.fromIndex = fromIndex;
    }
}
