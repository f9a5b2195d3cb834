// Stand-in for AndroidPicker's WheelView: a NumberPicker wheel showing the given items; the user
// scrolls to one and getCurrentItem() returns it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Items are picked by scrolling, not typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            // Labels come only from String.valueOf here; AndroidPicker's WheelView also uses a set
            // WheelFormatter or an item's TextProvider text.
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        setValue(0);
    }

    /** A position outside the items (e.g. -1) leaves the selection as it is. */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    /** The item shown in the middle of the wheel, or null when there are no items. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
