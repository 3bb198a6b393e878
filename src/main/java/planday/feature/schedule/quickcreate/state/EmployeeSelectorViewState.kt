package planday.feature.schedule.quickcreate.state

import java.time.LocalTime

/**
 * Holds the state of the employee selector.
 */
data class EmployeeSelectorViewState(
    val employees: List<Employee> = emptyList(),
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val showMoreItemsLoading: Boolean = false,
    val showEmptyView: Boolean = false,
    val showErrorView: Boolean = false,
    val showConnectionErrorView: Boolean = false,
    val showMoreItemLoadingError: Boolean = false,
    val showMoreItemLoadingConnectionError: Boolean = false,
    val canLoadMore: Boolean = false,
    val selectedFilter: EmployeeSelectorFilter = EmployeeSelectorFilter.ALL,
    val visibleFilters: List<EmployeeSelectorFilter> = EmployeeSelectorFilter.entries,
    val selectedStartTime: LocalTime?,
    val selectedEndTime: LocalTime?,
    val selectedDate: String,
    val selectedDepartmentId: Long?,
    val selectedGroupId: Long?,
    val positionOrGroupName: String?
)
