// Stand-in for ShapeView's ShapeButton: a plain Button (the code uses only Button API).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which draws them.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
