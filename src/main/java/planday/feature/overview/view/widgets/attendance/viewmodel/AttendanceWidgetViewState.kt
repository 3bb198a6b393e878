package planday.feature.overview.view.widgets.attendance.viewmodel

internal data class AttendanceWidgetViewState(
    val attendanceData: AttendanceWidgetListsViewState,
    val currentDepartments: AttendanceWidgetDepartmentViewState,
    val isDepartmentSelectorShowing: Boolean,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
    val departmentList: List<Department>,
    val canSendMessage: Boolean,
    val canSendSms: Boolean,
    val invalidateAvatars: Boolean,
) {
    /**
     * True if either channel is allowed.
     */
    val canSend: Boolean = canSendMessage || canSendSms

    /**
     * True only when neither error nor empty is flagged, all three attendance lists have no items
     * and the department amount is zero.
     */
    val isAllEmpty: Boolean = !(isError || isEmpty) &&
            attendanceData.punchedInList.items.isEmpty() &&
            attendanceData.lateToPunchedInList.items.isEmpty() &&
            attendanceData.lateToPunchedOutList.items.isEmpty() &&
            currentDepartments.amount == 0
}
