/*
 * One employee list for the widget, held both as avatar rows and as per-employee data. Both parts
 * default to empty.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

import planday.ui.components.contentstructure.AvatarRowData

data class AttendanceWidgetEmployeeListViewState(
    val avatarLineList: List<AvatarRowData> = emptyList(),
    val dataList: List<AttendanceWidgetEmployeeViewState> = emptyList()
) {
    companion object
}
