/*
 * One selector row: department id, name, and whether it is selected.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

data class AttendanceDepartmentSelectorItemViewState(
    val id: Long,
    val name: String,
    val isSelected: Boolean
)
