package planday.feature.overview.view.widgets.attendance.viewmodel

/**
 * avatarLineList and dataList are separate lists, and both are empty by default.
 */
data class AttendanceWidgetEmployeeListViewState(
    val avatarLineList: List<AttendanceWidgetEmployeeViewState> = emptyList(),
    val dataList: List<AttendanceWidgetEmployeeViewState> = emptyList()
) {
    companion object
}
