package planday.feature.people.selectgroups.viewmodel

/**
 * Each display flag is independent; nothing here prevents several states showing at once.
 */
data class SelectGroupsViewData(
    val groups: List<SelectGroupViewData>,
    val searchGroups: List<SelectGroupViewData>,
    val showSearch: Boolean,
    val showSearchList: Boolean,
    val clearSearchText: Boolean,
    val showClearSearchTextButton: Boolean,
    val showEmptyState: Boolean,
    val showError: Boolean,
    val showConnectionError: Boolean,
    val showSearchEmptyState: Boolean,
)
