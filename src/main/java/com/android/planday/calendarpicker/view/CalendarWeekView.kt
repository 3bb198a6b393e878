/*
 * Lays out one week row of a calendar and passes settings on to its cells. Day cells added to the
 * row get the row as their click listener. onMeasure sizes every child to a fixed fraction of the
 * row width. setAdapter, setBackground and setCellTextColor walk the current children and act on
 * each by its type, so they reach only children already added.
 */
package com.android.planday.calendarpicker.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.android.planday.calendarpicker.view.actions.CalendarCellViewBinder

class CalendarWeekView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet
) : LinearLayoutCompat(ctx, attributeSet), View.OnClickListener {

    /** 添加子View的时候，设置事件监听器 */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only day cells get the listener; week number cells and other children are added without
        // one.
        if (child is CalendarCellView) {
            child.setOnClickListener(this)
        }
        super.addView(child, index, params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var height = 0
        repeat(childCount) {
            val child: View = getChildAt(it)
            // 重新测量子View
            val spec = makeMeasureSpec(width / 8, EXACTLY)
            child.measure(
                if (it == 0 || it == childCount - 1) {
                    makeMeasureSpec(width / 16, EXACTLY)
                } else {
                    spec
                },
                spec
            )
            // The row takes the height of its tallest child, plus vertical padding.
            if (child.measuredHeight > height) {
                height = child.measuredHeight
            }

            setMeasuredDimension(
                width + paddingLeft + paddingRight,
                height + paddingTop + paddingBottom
            )
        }

    }

    fun setAdapter(adapter: CalendarCellViewBinder) {
        for (i in 0 until childCount) {
            if (getChildAt(i) is CalendarCellView) {
                val cellView = getChildAt(i) as CalendarCellView
                // Children from an earlier binding are removed first, so calling setAdapter again
                // replaces cell content rather than stacking views.
                cellView.removeAllViews()
                adapter.bindCellView(cellView)
            } else if (getChildAt(i) is CalendarWeekNumberCellView) {
                val weekNumberCellView = getChildAt(i) as CalendarWeekNumberCellView
                weekNumberCellView.removeAllViews()
                adapter.bindWeekNumberCellView(weekNumberCellView)
            }
        }
    }

    /**
     * Takes a drawable resource id rather than a Drawable; children that are neither kind of cell
     * keep their background.
     */
    fun setBackground(backgroundRes: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child is CalendarCellView) {
                (child as? CalendarCellView)?.setBackgroundResource(backgroundRes)
            } else if (child is CalendarWeekNumberCellView) {
                (child as? CalendarWeekNumberCellView)?.setBackgroundResource(backgroundRes)
            }
        }
    }

    fun setCellTextColor(cellTextColor: ColorStateList) {
        repeat(childCount) {
            val child: View = getChildAt(it)
            if (child is CalendarCellView) {
                (child as CalendarCellView).setDayTextColor(cellTextColor)
            } else if (child is CalendarWeekNumberCellView) {
                // week number cells keep their own text color
            } else if (child is TextView) {
                (child as TextView).setTextColor(cellTextColor)
            }
        }
    }

    override fun onClick(v: View?) {

    }
}
