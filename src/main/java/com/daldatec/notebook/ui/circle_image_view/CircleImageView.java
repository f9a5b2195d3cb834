/*
 * A subclass that adds nothing to the library's circular image view, so layouts can name the app's
 * own class; every constructor forwards its arguments unchanged.
 */
package com.daldatec.notebook.ui.circle_image_view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round avatar view; hands on to de.hdodenhof:circleimageview. Its scale type must stay
 * centerCrop.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle is passed through so that a style attribute in the layout still reaches the library
     * view.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
