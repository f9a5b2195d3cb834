// Stand-in for ShapeView's ShapeDrawableBuilder: sets a view's background to a GradientDrawable
// filled with the chosen colour.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** A GradientDrawable background (e.g. one with rounded corners) keeps its shape and takes the new colour. */
    public void intoBackground() {
        // Only the solid colour is applied; ShapeView's builder also applies radius, stroke and
        // gradient settings.
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
