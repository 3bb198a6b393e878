/*
 * Groups the widget's three employee lists: punched in, late to punch out and late to punch in.
 * Each list has its own visibility flag.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

data class AttendanceWidgetListsViewState(
    val punchedInList: AttendanceWidgetEmployeeListViewState,
    val lateToPunchedOutList: AttendanceWidgetEmployeeListViewState,
    val lateToPunchedInList: AttendanceWidgetEmployeeListViewState,
    val isPunchedInVisible: Boolean,
    val isLateToPunchedOutVisible: Boolean,
    val isLateToPunchedInVisible: Boolean
) {
    companion object
}
