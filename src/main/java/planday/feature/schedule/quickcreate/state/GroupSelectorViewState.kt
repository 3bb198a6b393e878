package planday.feature.schedule.quickcreate.state

/**
 * Holds the state of the group selector.
 */
data class GroupSelectorViewState(
    val groups: List<EmployeeGroupPosition> = emptyList(),
    val isLoading: Boolean = false,
    val showErrorView: Boolean = false,
    val showConnectionError: Boolean = false,
    val showEmptyView: Boolean = false
)
