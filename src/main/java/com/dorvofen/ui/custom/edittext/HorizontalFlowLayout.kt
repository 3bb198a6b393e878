/*
 * Lays out children left to right in rows, wrapping a child to the next row when its width plus
 * margins and padding would pass the view's width. onMeasure and onLayout walk the children with
 * the same rules: an x cursor starting at the left padding, a y cursor starting at the top
 * padding, and the height of the tallest child plus margins in the current row. onMeasure totals
 * the rows to pick a height, and onLayout places each child at the cursors. Children are measured
 * with an unspecified spec, so each takes its own wanted size whatever the parent width.
 */
package com.dorvofen.ui.custom.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class HorizontalFlowLayout : RelativeLayout {
    /**
     * Width in pixels kept free at the right end of the first row. A child that fits the row but
     * would end inside this band is moved down, but only while still on the first row.
     */
    var paddingWidth: Float = 0.toFloat()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var paddingLeft = paddingLeft
        var paddingTop = paddingTop
        measure(0, 0)

        val count = childCount
        var height = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A spec of 0 is UNSPECIFIED with size 0, so measuredWidth below is the child's own
            // wanted width.
            child.measure(0, 0)
            child.postInvalidate()
            if (child.visibility != View.GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var leftMargin = 0
                var rightMargin = 0
                var topMargin = 0
                var bottomMargin = 0

                val lp = child.layoutParams
                if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = lp as ViewGroup.MarginLayoutParams
                    val marginTop = marginLayoutParams.topMargin
                    val marginBottom = marginLayoutParams.bottomMargin
                    val marginLeft = marginLayoutParams.leftMargin
                    val marginRight = marginLayoutParams.rightMargin
                    leftMargin = marginLeft
                    rightMargin = marginRight
                    topMargin = marginTop
                    bottomMargin = marginBottom
                }
                // right - left is this view's width. Example: width 300, x cursor 200, right
                // padding 10, and a 100-wide child with no margins give 200 + 100 + 10 = 310 >
                // 300, so the child starts a new row at the left padding, one row height lower.
                if (paddingLeft + leftMargin + childWidth + rightMargin + paddingRight > right - left) {
                    // The child does not fit: wrap to a new row.
                    paddingLeft = this.paddingLeft
                    paddingTop += height
                    // The new row's height starts from this child alone.
                    height = childHeight + topMargin + bottomMargin
                } else if (paddingLeft + leftMargin + childWidth + rightMargin + paddingRight > right - left - paddingWidth) {

                    // On the first row the reserved padding width is kept free.
                    if (paddingTop == this.paddingTop) {
                        // Example: width 300 and paddingWidth 50, with the child's end plus right
                        // padding at 270. That passes the first test but exceeds 250, so on the
                        // first row the child moves down, and on later rows it stays put.
                        paddingLeft = this.paddingLeft
                        paddingTop += height

                    }
                    height = Math.max(height, childHeight + topMargin + bottomMargin)

                } else {
                    // keep increasing height of the row.
                    height = Math.max(height, childHeight + topMargin + bottomMargin)
                }
                val childLeft = paddingLeft + leftMargin
                val childTop = paddingTop + topMargin
                child.layout(childLeft, childTop, childLeft + childWidth,
                        childTop + childHeight)

                // Advance the x cursor past this child and its margins for the next one.
                paddingLeft += leftMargin + childWidth + rightMargin
            }
        }// end for
    }

    /**
     * Repeats the row walk of onLayout against the width from wSpec, only to total the rows'
     * heights.
     */
    override fun onMeasure(wSpec: Int, hSpec: Int) {
        super.onMeasure(wSpec, hSpec)
        val widthSize = View.MeasureSpec.getSize(wSpec)
        val heightSize = View.MeasureSpec.getSize(hSpec)

        var paddingLeft = paddingLeft
        var paddingTop = paddingTop
        measureChildren(0, 0)

        val count = childCount
        var height = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var leftMargin = 0
                var rightMargin = 0
                var topMargin = 0
                var bottomMargin = 0

                val lp = child.layoutParams
                if (lp != null && lp is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = lp as ViewGroup.MarginLayoutParams
                    val marginTop = marginLayoutParams.topMargin
                    val marginBottom = marginLayoutParams.bottomMargin
                    val marginLeft = marginLayoutParams.leftMargin
                    val marginRight = marginLayoutParams.rightMargin
                    leftMargin = marginLeft
                    rightMargin = marginRight
                    topMargin = marginTop
                    bottomMargin = marginBottom
                }
                if (paddingLeft + leftMargin + childWidth + rightMargin + paddingRight > widthSize) {
                    // The child does not fit: wrap to a new row.
                    paddingLeft = this.paddingLeft
                    paddingTop += height
                    height = childHeight + topMargin + bottomMargin
                } else if (paddingLeft + leftMargin + childWidth + rightMargin + paddingRight > widthSize - paddingWidth) {

                    // On the first row the reserved padding width is kept free.
                    if (paddingTop == this.paddingTop) {
                        paddingLeft = this.paddingLeft
                        paddingTop += height

                    }
                    height = Math.max(height, childHeight + topMargin + bottomMargin)
                } else {
                    // keep increasing height of the row.
                    height = Math.max(height, childHeight + topMargin + bottomMargin)
                }

                // keep measuring child till all children are measured.
                paddingLeft += leftMargin + childWidth + rightMargin
            }
        }

        // A row's height is added only when a later child wraps, so the last row is added here.
        paddingTop += height
        paddingTop += paddingBottom

        val finalWidth = widthSize
        // Example: AT_MOST 400 with 520 needed gives 400, and with 300 needed gives 300. EXACTLY
        // always gives the spec size, and the width is always the spec size whatever its mode.
        val finalHeight = if (View.MeasureSpec.getMode(hSpec) == View.MeasureSpec.UNSPECIFIED) {
            // Unbounded: use the height the children need.
            paddingTop
        } else if (View.MeasureSpec.getMode(hSpec) == View.MeasureSpec.AT_MOST && paddingTop < heightSize) {

            // The needed height fits within the limit, so use it.
            paddingTop
        } else {

            // Bound by the given height.
            heightSize
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

}
