/*
 * A ViewGroup that lays out tag TextViews left to right, wrapping to a new row when the next tag
 * would pass the available width. setData replaces all children with one styled TextView per
 * string. onMeasure then sums row widths and heights, stopping once the row count passes maxLine,
 * and onLayout places children using the same wrap rule against the measured width. Child margins
 * count in both passes through the MarginLayoutParams that the generateLayoutParams overrides
 * supply. Text and stroke colors are read from XML at construction and only reach tags created
 * afterwards.
 */
package com.study.lib_common.flowlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.daldatec.notebook.R

class BaseFlowLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(
    context,
    attr,
    defStyleAttr
) {
    /**
     * Only onMeasure reads this, to cap the measured height; setData overwrites it on each
     * non-empty call.
     */
    var maxLine = 3//标签展示的最大行数，默认为3行
    var textColor = 0//文字颜色
    var strokeColor = 0//边框颜色
    var maxSize = Int.MAX_VALUE
    /**
     * Holds a copy of the strings from the last non-empty setData call.
     */
    private var tagList: MutableList<String>


    private fun initAttrs(context: Context, attr: AttributeSet?) {
        val array = context.obtainStyledAttributes(attr, R.styleable.BaseFlowLayout)
        // Both colors fall back to white when the attribute is absent from the XML.
        textColor = array.getColor(R.styleable.BaseFlowLayout_bfl_text_color, Color.WHITE) //文字颜色属性
        strokeColor = array.getColor(R.styleable.BaseFlowLayout_bfl_stroke_color, Color.WHITE) //边框颜色属性
        array.recycle()
    }

    init {
        initAttrs(context, attr)
        tagList = ArrayList()
    }


    //解决child无法使用margin的问题，重写以下三个方法
    override fun generateLayoutParams(p: LayoutParams): LayoutParams? {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams? {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        return MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Example: width spec 300 and three children 120 wide with margins. The third child gives
     * 240+120 > 300, so it starts row 2 and width becomes 240. Being the last child, it then adds
     * its row's height, and width stays max(240,120)=240.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val count = childCount
        Log.d("LZY", "${count}个")
        var width = 0
        var height = 0
        if (count > 0) {
            var lineWidth = 0
            var lineHeight = 0
            var line = 1 //标识行数
            for (i in 0 until count) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val lp =
                    if (child.layoutParams is MarginLayoutParams) child.layoutParams as MarginLayoutParams else MarginLayoutParams(
                        0,
                        0
                    )
                val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
                val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
                if (lineWidth + childWidth > specWidth) {
                    //换行
                    line++
                    width = Math.max(lineWidth, width) //宽度取最大值
                    height += lineHeight
                    // The break comes after the finished row's height is added, so height covers
                    // exactly maxLine rows and the last-child step below is skipped.
                    if (line > maxLine) {
                        break
                    }
                    lineWidth = childWidth //下一行第一个view的宽度，此时lineWidth也有值，所以不能等价于0
                    lineHeight = childHeight
                } else {
                    lineHeight = Math.max(lineHeight, childHeight) //行高取最大值
                    lineWidth += childWidth //当前行宽度累加
                }
                // No later wrap will add the final row, so its height and width are added here.
                if (i == count - 1) {  //最后一个child处理
                    height += lineHeight
                    width = Math.max(width, lineWidth)
                }
            }
        }
        // Outside EXACTLY mode the content size is used as-is, without clamping to the spec size.
        val measuredWidth = if (widthMode == MeasureSpec.EXACTLY) specWidth else width
        val measuredHeight = if (heightMode == MeasureSpec.EXACTLY) specHeight else height
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        if (count > 0) {
            var left = 0
            var top = 0
            var height = 0
            var lineWidth = 0
            for (i in 0 until count) {
                val child = getChildAt(i)
                // This cast works because every child gets MarginLayoutParams from the overrides
                // above or from addChild.
                val lp = child.layoutParams as MarginLayoutParams
                val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
                val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
                // The width is added before the test, so a row wraps as soon as its running total
                // passes measuredWidth, matching the test in onMeasure.
                lineWidth += childWidth
                if (lineWidth > measuredWidth) {
                    left = 0
                    // The new row starts below the tallest child of the row just finished.
                    top += height
                    lineWidth = childWidth
                    height = childHeight
                } else {
                    height = Math.max(height, childHeight)
                }
                child.layout(
                    lp.leftMargin + left,
                    lp.topMargin + top,
                    lp.leftMargin + left + child.measuredWidth,
                    lp.topMargin + top + child.measuredHeight
                )
                // This advances by the full margin-inclusive width, so the next child's leftMargin
                // is added on top of this child's rightMargin.
                left += childWidth
            }
        }
    }


    private fun addChild(name: String) {
        val tagTv = TextView(context)
        // The cast fails if this drawable is not a GradientDrawable. mutate() gives this tag its own
        // state, so the stroke below leaves other users of the resource alone.
        val shapeDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.shape_base_tag_style
        )?.mutate() as GradientDrawable
        shapeDrawable.setStroke(SizeUtils.dp2px(1f), strokeColor) //外圈边框
        tagTv.background = shapeDrawable
        tagTv.setTextColor(textColor) //字体颜色
        tagTv.textSize = 12f
        tagTv.text = name //标签内容

        // These 6dp top and 8dp right margins are counted in each tag's width and height during
        // measure and layout.
        val lp = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = SizeUtils.dp2px(6f)
        lp.rightMargin = SizeUtils.dp2px(8f)
        addView(tagTv, lp)
    }

    fun setData(tagData:List<String>? ,maxLine:Int) {
        // A null or empty list returns early, so the current tags and maxLine stay unchanged.
        if (tagData == null || tagData.isEmpty()) return
        tagList.clear()
        tagList.addAll(tagData)
        this.maxLine = maxLine
        // The old tags are dropped before new ones are added, so repeated calls replace tags
        // rather than append them.
        removeAllViews()
        for (i in tagList.indices) {
            addChild(tagData[i])
        }
    }

}
