// Stand-in for ShapeView's ShapeEditText: a plain EditText (the code uses only EditText API).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    /**
     * XML shape attributes are ignored, unlike ShapeView, which draws them.
     */
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
