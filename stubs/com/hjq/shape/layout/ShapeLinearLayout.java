// Stand-in for ShapeView's ShapeLinearLayout: a plain LinearLayout (the code uses only LinearLayout API).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which draws them.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
