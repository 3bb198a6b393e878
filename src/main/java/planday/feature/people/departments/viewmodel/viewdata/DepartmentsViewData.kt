/*
 * Full state of the departments screen: the main list, the search results, and flags that pick
 * which loading, empty, error or connection views each one shows. scrollToTop is false when
 * omitted.
 */
package planday.feature.people.departments.viewmodel.viewdata

data class DepartmentsViewData(
    val departmentsViewData: List<DepartmentViewData>,
    val searchViewData: List<DepartmentViewData>,
    val showSearch: Boolean,
    val showEmptyView: Boolean,
    val showSearchEmptyView: Boolean,
    val showDepartmentLoadingAsLastItem: Boolean,
    val showDepartmentFullscreenError: Boolean,
    val showConnectionError: Boolean,
    val showSearchConnectionError: Boolean,
    val showDepartmentLoadingFailedAsLastItem: Boolean,
    val showSearchLoadingAsLastItem: Boolean,
    val showSearchLoadingFailedAsLastItem: Boolean,
    val showSearchFullscreenError: Boolean,
    val scrollToTop: Boolean = false
) {
    companion object
}
