/*
 * Holds the picker's department list, search text, search-active flag and no-result flag.
 */
package planday.feature.schedule.viewmodel.viewstate

data class SelectDepartmentInScheduleViewState(
    val departments: List<DepartmentViewState>,
    val searchInput: String,
    val isSearchActive: Boolean,
    val showNoSearchResult: Boolean,
)
