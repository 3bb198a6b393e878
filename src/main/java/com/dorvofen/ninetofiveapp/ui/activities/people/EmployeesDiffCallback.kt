/*
 * Implements DiffUtil.Callback: DiffUtil reads both list sizes, asks areItemsTheSame for position
 * pairs, and calls areContentsTheSame only for pairs it has found to be the same item.
 */
package com.dorvofen.ninetofiveapp.ui.activities.people

import androidx.recyclerview.widget.DiffUtil

class EmployeesDiffCallback : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        TODO()
    }

    override fun getOldListSize(): Int {
        TODO()
    }

    override fun getNewListSize(): Int {
        TODO()
    }
}
