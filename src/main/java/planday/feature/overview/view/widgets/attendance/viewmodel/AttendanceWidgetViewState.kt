/*
 * Holds one immutable snapshot of the attendance widget's state, with two flags computed from the
 * other fields at construction.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

import planday.domain.dashboard.model.AttendanceDepartmentEntity

internal data class AttendanceWidgetViewState(
    val attendanceData: AttendanceWidgetListsViewState,
    val currentDepartments: AttendanceWidgetDepartmentViewState,
    val isDepartmentSelectorShowing: Boolean,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
    val departmentList: List<AttendanceDepartmentEntity>,
    val canSendMessage: Boolean,
    val canSendSms: Boolean,
    val invalidateAvatars: Boolean,
) {
    /**
     * Either permission alone is enough to allow sending.
     */
    val canSend: Boolean = canSendMessage || canSendSms

    /**
     * True only with no error or empty flag, all three lists empty and a department amount of
     * zero.
     */
    val isAllEmpty: Boolean = !(isError || isEmpty) &&
            attendanceData.punchedInList.dataList.isEmpty() &&
            attendanceData.lateToPunchedInList.dataList.isEmpty() &&
            attendanceData.lateToPunchedOutList.dataList.isEmpty() &&
            currentDepartments.amount == 0
}
