package planday.feature.schedule.quickcreate.state

import java.time.LocalTime

/**
 * Holds the state of the employee selector.
 */
data class EmployeeSelectorViewState(
    val employees: List<Employee>,
    val isLoading: Boolean,
    val searchQuery: String,
    val showMoreItemsLoading: Boolean,
    val showEmptyView: Boolean,
    val showErrorView: Boolean,
    val showConnectionErrorView: Boolean,
    val showMoreItemLoadingError: Boolean,
    val showMoreItemLoadingConnectionError: Boolean,
    val canLoadMore: Boolean,
    val selectedFilter: EmployeeSelectorFilter,
    val visibleFilters: List<EmployeeSelectorFilter>,
    val selectedStartTime: LocalTime?,
    val selectedEndTime: LocalTime?,
    val selectedDate: String,
    val selectedDepartmentId: Long?,
    val selectedGroupId: Long?,
    val positionOrGroupName: String?
)
