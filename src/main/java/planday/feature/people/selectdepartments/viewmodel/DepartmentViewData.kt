/*
 * Holds one department list row: its name, employee-count text, letter heading, and selection and
 * primary-department flags.
 */
package planday.feature.people.selectdepartments.viewmodel

import com.dorvofen.ui.utils.PDString

data class DepartmentViewData(
    val id: Long,
    val name: String,
    val numberOfEmployees: PDString,
    val letterIndex: String,
    val isSelected: Boolean,
    val isSelectedAsPrimaryDepartment: Boolean,
    val showPrimaryDepartment: Boolean
)
