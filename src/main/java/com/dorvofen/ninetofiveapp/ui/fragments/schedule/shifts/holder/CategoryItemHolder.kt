/*
 * Holds the views of one category header row in the list, dimming its divider to 30% opacity once
 * when the holder is created and exposing the title text.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R

class CategoryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.findViewById<View>(R.id.category_item_view_divider).alpha = 0.3f
    }

    val title: TextView = itemView.findViewById(R.id.tv_select_employee_category_title)
}
