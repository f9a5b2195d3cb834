/*
 * An AppCompatButton subclass with no added behaviour; its constructors only forward so that
 * inflation can create it.
 */
package com.daldatec.notebook.ui.super_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stands in for the shaped-button library's SuperButton: a plain button; its look comes from the
 * layout.
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this constructor and passes the layout attributes on.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
