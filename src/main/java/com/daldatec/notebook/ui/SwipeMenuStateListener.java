/*
 * Callback reporting whether a swipe menu is now open (true) or closed (false).
 */
package com.daldatec.notebook.ui;

public interface SwipeMenuStateListener {
    void menuIsOpen(boolean isOpen);
}
