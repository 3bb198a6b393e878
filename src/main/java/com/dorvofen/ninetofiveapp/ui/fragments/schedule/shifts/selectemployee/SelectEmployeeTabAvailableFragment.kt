/*
 * Available-employees tab of the employee picker: the parent's list screen, fed from the view
 * model's availableEmployees list.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import com.dorvofen.ninetofiveapp.R

class SelectEmployeeTabAvailableFragment : SelectEmployeeTabAllFragment() {
    override fun getTabType(): SelectEmployeeTabEnum = SelectEmployeeTabEnum.TAB_AVAILABLE_EMPLOYEES

    override fun loadData() {
        // Each new list replaces the adapter items and redraws every row.
        viewModelLazy.value.availableEmployees.observe(this) {
            (adapter as? SelectEmployeeAdapter)?.apply { items = it; notifyDataSetChanged() }
        }
    }

    override fun getEmptyMessage() = getString(R.string.NoEmployeesFound)
}
