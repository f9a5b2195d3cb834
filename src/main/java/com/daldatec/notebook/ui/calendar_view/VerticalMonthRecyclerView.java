/*
 * A RecyclerView subclass that adds no behaviour of its own; both constructors pass straight to
 * RecyclerView so that layout inflation can build it by class name.
 */
package com.daldatec.notebook.ui.calendar_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the calendar library's vertical month list. Only the binding of
 * cv_layout_vertical_calendar_view types it; the app never shows the vertical mode.
 */
public class VerticalMonthRecyclerView extends RecyclerView {

    public VerticalMonthRecyclerView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater creates views through this two-argument form and passes in the XML
     * attributes.
     */
    public VerticalMonthRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
