/*
 * Bundles the full group list, the search results, and the filtering, clearing, empty, error and
 * connection-error flags into one screen state.
 */
package planday.feature.people.selectgroups.viewmodel

data class SelectGroupsViewData(
    val groups: List<SelectGroupViewData>,
    val searchGroups: List<SelectGroupViewData>,
    val isFiltering: Boolean,
    val isSearching: Boolean,
    val shouldClear: Boolean,
    val shouldShowClear: Boolean,
    val isShowEmptyState: Boolean,
    val isError: Boolean,
    val isConnectionError: Boolean,
    val isShowSearchEmptyState: Boolean,
)
