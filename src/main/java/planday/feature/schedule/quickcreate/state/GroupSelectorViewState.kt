package planday.feature.schedule.quickcreate.state

/**
 * Holds the state of the group selector.
 */
data class GroupSelectorViewState(
    val groups: List<GroupItem> = emptyList(),
    val isLoading: Boolean = false,
    val showErrorView: Boolean = false,
    val showConnectionError: Boolean = false,
    val showEmptyView: Boolean = false
)
