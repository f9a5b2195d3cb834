/*
 * Draws a CardView whose four corners can each have their own radius, read from tl_radius,
 * tr_radius, br_radius and bl_radius. init sets CardView's own uniform radius to zero and puts in
 * a plain ColorDrawable background. onDraw clips the canvas to a rounded rectangle built from the
 * four radii before the card draws its content.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.daldatec.notebook.R;

/**
 * 四个角可分别设置圆角的CardView
 */
public class RadiusCardView extends CardView {

    private float tlRadius;
    private float trRadius;
    private float brRadius;
    private float blRadius;

    /**
     * This constructor skips init, so all radii stay 0 and CardView's own radius and background
     * are left alone.
     */
    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The uniform CardView radius is cleared so that only the per-corner clipping in onDraw
        // shapes the corners.
        setRadius(0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);

        tlRadius = typedArray.getDimension(R.styleable.RadiusCardView_tl_radius, 0);
        trRadius = typedArray.getDimension(R.styleable.RadiusCardView_tr_radius, 0);

        Log.d("TAG", "RadiusCardView: " + tlRadius);
        brRadius = typedArray.getDimension(R.styleable.RadiusCardView_br_radius, 0);
        blRadius = typedArray.getDimension(R.styleable.RadiusCardView_bl_radius, 0);
        typedArray.recycle();

        // A ColorDrawable created with no color is transparent, which replaces CardView's own
        // background.
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();

        RectF rectF = getRectF();

        Log.d("TAG", "RadiusCardView: " + tlRadius);
        // Path.addRoundRect takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Equal x and y give round corners, so a tl_radius of 16px makes a 16px
        // quarter circle.
        float[] radiusArray = new float[8];
        radiusArray[0] = radiusArray[1] = tlRadius;
        radiusArray[2] = radiusArray[3] = trRadius;
        radiusArray[4] = radiusArray[5] = brRadius;
        radiusArray[6] = radiusArray[7] = blRadius;

        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        // With INTERSECT, drawing done by super.onDraw is kept only inside the rounded path.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset, so the clip follows the visible area of the
        // view.
        getDrawingRect(rect);
        return new RectF(rect);
    }
}
