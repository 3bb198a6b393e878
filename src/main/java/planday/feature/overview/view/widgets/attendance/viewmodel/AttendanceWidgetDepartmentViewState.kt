/*
 * Department header for the widget: a title resource, a name, the choice kind, a count and an
 * action flag.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

import androidx.annotation.StringRes

data class AttendanceWidgetDepartmentViewState(
    @StringRes val title: Int,
    val name: String,
    val type: AttendanceDepartmentState,
    val amount: Int,
    val isActionEnabled: Boolean
) {
    companion object
}
