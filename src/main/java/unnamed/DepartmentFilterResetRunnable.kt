/*
 * Posted to the attendance settings fragment's handler by DepartmentsLoadedAction once
 * allDepartments is non-null; on the main thread it swaps the fragment's full list into the
 * selector adapter and redraws it.
 */
package unnamed

import com.dorvofen.ninetofiveapp.ui.adapter.DepartmentSelectorAdapter
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceSettingsFragment

/**
 * Shows every department again in the attendance settings' department selector.
 */
class DepartmentFilterResetRunnable(
    @JvmField val target: Any?
) : Runnable {
    override fun run() {
                val attendanceSettingsFragment = target as AttendanceSettingsFragment
                val departmentSelectorAdapter: DepartmentSelectorAdapter = attendanceSettingsFragment.adapter
                val allDepartments = attendanceSettingsFragment.allDepartments
                // Both lists get the same list object, so any earlier filter is dropped and the
                // filtered view equals the full list.
                departmentSelectorAdapter.departments = allDepartments
                departmentSelectorAdapter.filteredDepartments = allDepartments
                departmentSelectorAdapter.notifyDataSetChanged()
                return
    }
}
