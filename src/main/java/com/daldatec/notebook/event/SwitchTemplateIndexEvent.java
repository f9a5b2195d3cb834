/*
 * An immutable event that carries one page index, fixed at construction and passed on without any
 * check.
 */
package com.daldatec.notebook.event;

/**
 * Asks the home tab to show the template page at index. Has no setters.
 */
public class SwitchTemplateIndexEvent {

    private int index;

    public SwitchTemplateIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
