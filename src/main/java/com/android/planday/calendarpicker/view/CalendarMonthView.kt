/*
 * Lays out a month as a vertical stack of week rows and draws a divider line above each child.
 * Each row is measured to the full width and to one ninth of that width in height. Measurement is
 * cached by width, and setting oldNumRows to a new count clears that cache so the next pass
 * measures again. The setters pass a background, text colors or a cell binder down to the week
 * rows.
 */
package com.android.planday.calendarpicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.android.calendarpicker.R
import com.android.planday.calendarpicker.view.actions.CalendarCellViewBinder

class CalendarMonthView(context: Context, attributeSet: AttributeSet) : ViewGroup(context, attributeSet) {
    private val dividerPaint = Paint()
    var showDivider = true
    private var lastMeasuredWidth = 0

    init {
        val resources = context.resources
        dividerPaint.color = resources.getColor(R.color.grey_10, null)
    }

    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        val result = super.drawChild(canvas, child, drawingTime)
        if (showDivider && child != null) {
            val y = child.top.toFloat()
            val startX = child.left.toFloat()
            // The line runs along the child's top edge and stops two pixels short of its right
            // edge.
            val stopX: Float = (child.right - 2).toFloat()
            canvas.drawLine(startX, y, stopX, y, dividerPaint)
        }
        return result
    }

    /**
     * Stacks the children vertically, each one spanning the full width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Positions are relative to this view, so only the width right - left is used and not the
        // offsets.
        var childrenTop = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childrenBottom = childrenTop + child.measuredHeight
            child.layout(0, childrenTop, right - left, childrenBottom)
            childrenTop = childrenBottom
        }
    }

    /**
     * Measures again only when the available width changes; each cell is a ninth of that width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // If the width is the same as in the last pass, the old size is kept and the children are
        // not measured. A change in rows therefore goes unseen unless lastMeasuredWidth is reset.
        if (lastMeasuredWidth == measuredWidth) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight())
            return
        }
        lastMeasuredWidth = measuredWidth
        val columns = 9
        // Integer division drops the remainder. For example, 1085 / 9 = 120, so the row width is
        // 1080 and five pixels go unused.
        val width: Int = measuredWidth / columns
        val height = width // square cell
        val widthSpec = MeasureSpec.makeMeasureSpec(width * columns,
            MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height,
            MeasureSpec.EXACTLY)
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == VISIBLE) {
                measureChild(child, widthSpec, heightSpec)
                // Only visible rows add height. With 120-pixel cells, six visible rows give a
                // height of 720.
                totalHeight += child.measuredHeight
            }
        }
        setMeasuredDimension(width * columns, totalHeight)
    }

    /**
     * The number of displayed rows in this month
     */
    var oldNumRows: Int = 0
        set(numRows) {
            if (field != numRows) {
                lastMeasuredWidth = 0 // Force the view to re-measure its height.
            }
            field = numRows
        }

    /**
     * Only CalendarWeekView children get the background; any other child is skipped.
     */
    fun setDayBackground(resId: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CalendarWeekView) {
                child.setBackground(resId)
            }
        }
    }

    fun setDayTextColor(resId: Int) {
        val colorStateList: ColorStateList =
            resources.getColorStateList(resId, null)
        for (i in 0 until childCount) {
            val child = getChildAt(i) as CalendarWeekView
            child.setCellTextColor(colorStateList)
        }
    }

    fun setDayViewAdapter(adapter: CalendarCellViewBinder) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as CalendarWeekView
            child.setAdapter(adapter)
        }
    }

    @SuppressLint("ResourceAsColor")
    fun setDividerColor(@ColorInt color: Int) {
        dividerPaint.color = color
    }
}
