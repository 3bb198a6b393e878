/*
 * Captures the whole department picker screen: the full list and the search-result list, each with
 * its own flags for empty, error and trailing loading or loading-failed rows, plus whether
 * primary-department marking is on.
 */
package planday.feature.people.selectdepartments.viewmodel

data class SelectDepartmentsViewData(
    val departments: List<DepartmentViewData>,
    val searchDepartments: List<DepartmentViewData>,
    val showSearch: Boolean,
    val showSearchList: Boolean,
    val clearSearchText: Boolean,
    val showClearSearchTextButton: Boolean,
    val showEmptyState: Boolean,
    val showError: Boolean,
    val showConnectionError: Boolean,
    val showSearchEmptyState: Boolean,
    val showSearchError: Boolean,
    val showDepartmentLoadingAsLastItem: Boolean,
    val showDepartmentLoadingFailedAsLastItem: Boolean,
    val showSearchLoadingAsLastItem: Boolean,
    val showSearchLoadingFailedAsLastItem: Boolean,
    val isPrimaryDepartmentEnabled: Boolean
)
