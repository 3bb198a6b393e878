/*
 * One employee entry: id, name, optional avatar URL and initials.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

data class AttendanceWidgetEmployeeViewState(
    val id: Long,
    val name: String,
    val avatarUrl: String?,
    val initials: String
)
