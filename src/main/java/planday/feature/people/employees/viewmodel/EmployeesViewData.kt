/*
 * Bundles the employee rows and search result rows with flags for loading, failure and
 * connection-error states, kept separately for the main list and for search.
 */
package planday.feature.people.employees.viewmodel

data class EmployeesViewData(
    val employeeViewData: List<EmployeeViewData>,
    val searchViewData: List<EmployeeViewData>,

    val showSearch: Boolean,
    val showEmployeeLoadingAsLastItem: Boolean,
    val showEmployeeFullscreenError: Boolean,
    val showEmployeeLoadingFailedAsLastItem: Boolean,
    val showSearchLoadingAsLastItem: Boolean,
    val showSearchConnectionError: Boolean,
    val showSearchFullscreenError: Boolean,
    val showConnectionError: Boolean,
    val showSearchLoadingFailedAsLastItem: Boolean,
) {
    companion object
}
