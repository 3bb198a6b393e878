/*
 * Holds the full screen state for the employees of a group or department. It keeps the paged
 * employee list and a separate search result list, plus flags that choose which empty, full-screen
 * error, connection error, last-item loading or failure indicator, search bar and clear-text
 * control to show.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

import com.dorvofen.ui.utils.PDString

data class EmployeesInGroupOrDepartmentViewData(
    val title: String,
    val numberOfEmployees: PDString,
    val employeeViewData: List<EmployeeViewData>,
    val searchViewData: List<EmployeeViewData>,
    val showFullScreenEmpty: Boolean,
    val showEmployeeFullscreenError: Boolean,
    val showSearchFullscreenError: Boolean,
    val showSearchFullScreenEmpty: Boolean,
    val showConnectionError: Boolean,
    val showSearchConnectionError: Boolean,
    val showEmployeeLoadingAsLastItem: Boolean,
    val showEmployeeLoadingFailedAsLastItem: Boolean,
    val showSearchBar: Boolean,
    val showSearchList: Boolean,
    val showSearchLoadingAsLastItem: Boolean,
    val showSearchLoadingFailedAsLastItem: Boolean,
    val showClearSearchTextButton: Boolean,
    val clearSearchText: Boolean
)
