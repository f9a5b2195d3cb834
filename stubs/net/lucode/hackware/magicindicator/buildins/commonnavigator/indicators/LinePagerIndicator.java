// Stand-in for MagicIndicator's LinePagerIndicator: a line at the bottom under the selected
// title's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title's text. This is the only mode. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> titleViews = new ArrayList<>();
    private float lineHeight;
    private int selected;

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    /**
     * Ignores the mode, so the line always spans the title's text; the library also supports lines
     * that match the title's edges or have an exact width.
     */
    public void setMode(int mode) {
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titleViews) {
        this.titleViews.clear();
        this.titleViews.addAll(titleViews);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineHeight <= 0 || selected < 0 || selected >= titleViews.size()) {
            return;
        }
        View title = titleViews.get(selected);
        float textWidth = title instanceof TextView
                ? ((TextView) title).getPaint().measureText(((TextView) title).getText().toString())
                : title.getWidth();
        float center = title.getLeft() + title.getWidth() / 2f;
        canvas.drawRect(center - textWidth / 2, getHeight() - lineHeight, center + textWidth / 2, getHeight(), paint);
    }
}
