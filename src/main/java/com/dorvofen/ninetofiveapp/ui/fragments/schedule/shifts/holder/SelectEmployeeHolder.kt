/*
 * Base for select-employee rows. bind stores the current employee, registers the subclass
 * observers once per holder, and sends taps to toggleSelection.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.SelectEmployeeEventListener
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel
import unnamed.MultiTypeHandler

abstract class SelectEmployeeHolder(
    viewModel: SelectEmployeeToCreateShiftViewModel,
    fragment: Fragment,
    val viewItem: View
) : RecyclerView.ViewHolder(viewItem), SelectEmployeeEventListener {

    /**
     * This is null until bind runs. The subclass observers read it when they fire, so they follow
     * the row bound most recently.
     */
    var employee: Employee? = null
    private var observing = false

    abstract fun toggleSelection()
    abstract fun observeChanges()

    fun bind(employee: Employee, itemClickListener: MultiTypeHandler) {
        this.employee = employee
        // RecyclerView reuses holders and calls bind many times. This flag stops duplicate
        // observers from stacking up on the same fragment.
        if (!observing) {
            observeChanges()
            observing = true
        }
        viewItem.setOnClickListener {
            toggleSelection()
        }
    }
}
