package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import com.dorvofen.ninetofiveapp.R

/**
 * Shows the employees the view model publishes as available, in the same layout as the base tab.
 */
class SelectEmployeeTabAvailableFragment : SelectEmployeeTabAllFragment() {
    override val tabType: SelectEmployeeTabEnum
        get() = SelectEmployeeTabEnum.TAB_AVAILABLE_EMPLOYEES

    override fun loadData() {
        // The observer follows this fragment's lifecycle; updates that arrive before the adapter
        // exists are dropped.
        viewModel.availableEmployees.observe(this) {
            adapter?.applyFilteredList(processData(it))
        }
    }

    override fun getEmptyMessage() = getString(R.string.NoEmployeesFound)
}
