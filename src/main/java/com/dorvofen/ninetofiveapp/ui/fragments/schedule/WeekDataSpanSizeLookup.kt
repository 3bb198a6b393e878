/*
 * Makes header, vacation and empty rows span every grid column and all other cells one column;
 * with columnCount 8, a header takes 8 spans.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

import androidx.recyclerview.widget.GridLayoutManager
import com.dorvofen.ninetofiveapp.R

class WeekDataSpanSizeLookup(@JvmField val weekDataFragment: WeekDataFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (weekDataFragment.adapter!!.getItemViewType(position)) {
            R.layout.week_header_item, R.layout.week_header_position_item, R.layout.week_header_category_item, R.layout.week_content_vacation, R.layout.week_content_nothing -> {
                weekDataFragment.columnCount
            }
            else -> 1
        }
    }
}
