/*
 * Compares two department lists for DiffUtil so the fragment's adapter can animate only the rows
 * that changed instead of redrawing them all.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people.employee

import androidx.recyclerview.widget.DiffUtil
import com.dorvofen.ninetofiveapp.models.ui.department.Department

/**
 * Callback used by `SelectPrimaryDepartmentsFragment` to calculate changes differences to be used
 * when changes happen.
 */
internal class DepartmentsDiffCallback(
    private val oldList: ArrayList<Department>,
    private val newList: List<Department>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * A rename keeps the row in place but rebinds it; other fields such as the employee count are
     * not compared, so a change to them alone does not mark the row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id &&
                oldList[oldItemPosition].name == newList[newItemPosition].name
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
    override fun getOldListSize(): Int {
        return oldList.size
    }
}
