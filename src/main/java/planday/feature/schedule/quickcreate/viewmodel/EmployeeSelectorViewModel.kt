/*
 * Loads employees for a quick-create shift picker and turns each one into a summary pill plus a
 * list of detail pills for the view state. The constructor seeds the initial state, and the init
 * block starts the first full-screen load. loadEmployees sets loading flags, runs fetchEmployees
 * in viewModelScope, then maps the result or the failure into new state. fetchEmployees reads
 * department, group, search query, date, times and filter from the current state. onQueryChanged
 * stores the query and starts a new full-screen load when the query qualifies.
 */
package planday.feature.schedule.quickcreate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.utils.PDStringBuilder
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.schedule.quickcreate.state.Employee
import planday.feature.schedule.quickcreate.state.EmployeePillContent
import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.state.mapper.AbsenceStatus
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter
import planday.shared.shared.mobile.schedule.app.domain.result.GetEmployeesResult
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.ui.components.R
import planday.ui.components.orbit.OrbitPillType
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.logger.TLog
import java.time.LocalTime
import java.util.Locale

/**
 * The constructor arguments only seed the first EmployeeSelectorViewState; after that the state
 * changes only through mutableState. shiftId and the use case are kept for every fetch.
 */
class EmployeeSelectorViewModel(
    selectedDepartmentId: Long?,
    selectedGroupId: Long?,
    date: String,
    startTime: LocalTime?,
    endTime: LocalTime?,
    label: String?,
    private val shiftId: Long?,
    private val getEmployeesUseCase: GetMobileScheduleEmployeesUseCase,
) : ViewModel(), HasViewState<EmployeeSelectorViewState> by HasViewStateImpl(
        EmployeeSelectorViewState(
            selectedDepartmentId = selectedDepartmentId,
            selectedGroupId = selectedGroupId,
            selectedDate = date,
            selectedStartTime = startTime,
            selectedEndTime = endTime,
            positionOrGroupName = label,
        ),
    ) {
    /**
     * Loading starts as soon as the view model is built, using the full-screen loading flags
     * rather than the load-more ones.
     */
    init {
        loadEmployees(refresh = false)
    }

    /**
     * Reads a snapshot of the view state when called, so the query or filter set just before a
     * load is what gets sent. A null department is sent as 0L, and the ALL filter is sent as null.
     */
    private suspend fun fetchEmployees(): GetEmployeesResult {
        val current = viewState.value
        return getEmployeesUseCase.getEmployeesPager.value.getEmployees(
            shiftId = shiftId,
            shiftPostId = null,
            departmentId = current.selectedDepartmentId ?: 0L,
            groupId = current.selectedGroupId,
            employeeName = current.searchQuery,
            date = current.selectedDate,
            startTime = current.selectedStartTime?.toKotlinLocalTime(),
            endTime = current.selectedEndTime?.toKotlinLocalTime(),
            filter =
                when (current.selectedFilter) {
                    EmployeeSelectorFilter.ALL -> null
                    EmployeeSelectorFilter.AVAILABLE -> MobileScheduleEmployeesFilter.AVAILABLE
                    EmployeeSelectorFilter.WORKING -> MobileScheduleEmployeesFilter.WORKING
                    EmployeeSelectorFilter.UNAVAILABLE -> MobileScheduleEmployeesFilter.UNAVAILABLE
                    EmployeeSelectorFilter.REQUESTED -> MobileScheduleEmployeesFilter.REQUESTED
                },
        )
    }

    /**
     * With refresh true only the load-more flags are set (showMoreItemsLoading, cleared item
     * errors); with false the full-screen isLoading is set and the connection error view is
     * hidden. The same flag later picks which error state a failure produces.
     */
    internal fun loadEmployees(refresh: Boolean) {
        mutableState.value =
            if (refresh) {
                viewState.value.copy(
                    showMoreItemsLoading = true,
                    showMoreItemLoadingError = false,
                    showMoreItemLoadingConnectionError = false,
                )
            } else {
                viewState.value.copy(
                    isLoading = true,
                    showConnectionErrorView = false,
                )
            }
        viewModelScope.launch {
            // runCatching turns any thrown error from the fetch into a failure result, which the
            // onFailure branch below maps to error state.
            val result = runCatching { fetchEmployees() }
            result.onSuccess { getEmployeesResult ->
                if (getEmployeesResult is GetEmployeesResult.Success) {
                    // Each domain employee becomes one Employee row. The summary pill (type, text,
                    // icon) is overwritten by each check that applies, in the order absence,
                    // availability, conflicting shifts, working-time warnings, so the last one
                    // wins before the multi-pill step. Every check also adds its own detail pills.
                    val employees =
                        getEmployeesResult.employees.map { employee ->
                            val pills = mutableListOf<EmployeePillContent>()
                            var type: OrbitPillType? = null
                            var pillText: Int? = null
                            var icon: Int? = null
                            employee.absence?.let { absence ->
                                pillText = R.string.Schedule_Indicator_Absent
                                type = OrbitPillType.NEUTRAL
                                icon = R.drawable.vacation
                                pills.add(
                                    EmployeePillContent(R.drawable.vacation,
                                        PDStringBuilder().apply {
                                            // Both absence dates drop the year and are joined as
                                            // "start - end" for the leave text.
                                            val formattedStartDate = absence.start.toJavaLocalDate().formatWithSkeleton(DateSkeletonPattern.DATE_COMPACT_OMITYEAR)
                                            val formattedEndDate = absence.end.toJavaLocalDate().formatWithSkeleton(DateSkeletonPattern.DATE_COMPACT_OMITYEAR)
                                            // Only a status equal to AbsenceStatus.APPROVED.status
                                            // gets the plain leave text; any other status gets the
                                            // pending wording.
                                            if (absence.status == AbsenceStatus.APPROVED.status) {
                                                addFormatted(R.string.Schedule_Indicator_Leave, "$formattedStartDate - $formattedEndDate")
                                            } else {
                                                addFormatted(R.string.Schedule_Indicator_Leave_Pending, "$formattedStartDate - $formattedEndDate")
                                            }
                                        }),
                                )
                            }

                            employee.availability?.let { availability ->
                                pillText =
                                    when (availability.isAvailable) {
                                        true -> R.string.Available
                                        false -> R.string.Unavailable
                                    }
                                type =
                                    when (availability.isAvailable) {
                                        true -> OrbitPillType.SUCCESS
                                        false -> OrbitPillType.CRITICAL
                                    }
                                icon =
                                    when (availability.isAvailable) {
                                        true -> R.drawable.circle_check_filled_dark
                                        false -> R.drawable.circle_close
                                    }
                                // The detail pill uses circle_check for available, not the filled
                                // icon used for the summary. The counting step below finds
                                // available pills by circle_check, so changing this icon changes
                                // the issue count.
                                pills.add(
                                    EmployeePillContent(
                                        when (availability.isAvailable) {
                                            true -> R.drawable.circle_check
                                            false -> R.drawable.circle_close
                                        },
                                        PDStringBuilder().apply {
                                            // A preformatted interval string takes priority;
                                            // otherwise the start and end times are formatted as a
                                            // range, either of which may be null.
                                            val timeRange = availability.interval ?: TimeFormatter.formatRange(availability.times?.start?.toJavaLocalTime(), availability.times?.end?.toJavaLocalTime())
                                            when {
                                                availability.isAvailable ->
                                                    when (availability.times == null && availability.interval == null) {
                                                        true ->
                                                            addFormatted(
                                                                R.string.Schedule_Indicator_MarkedAvailable,
                                                                employee.fullName,
                                                            )

                                                        false ->
                                                            addFormatted(
                                                                R.string.Schedule_Indicator_MarkedAvailable_TimeRange,
                                                                timeRange,
                                                            )
                                                    }

                                                else ->
                                                    addFormatted(
                                                        R.string.Schedule_Indicator_Unavailability,
                                                        timeRange,
                                                    )
                                            }
                                        },
                                    ),
                                )
                            }

                            employee.conflictingShifts?.let { positions ->
                                pillText = R.string.Schedule_ShiftEditor_ConflictsDetected_ConflictingShift
                                type = OrbitPillType.CRITICAL
                                icon = R.drawable.clock
                                // Two or more conflicts share one generic pill. Exactly one
                                // conflict shows that shift's start–end range.
                                if (positions.size > 1) {
                                    pills.add(
                                        EmployeePillContent(R.drawable.clock,
                                            PDStringBuilder().apply {
                                                addStringRes(R.string.Schedule_Indicator_MultipleConflicts, false)
                                            }),
                                    )
                                } else {
                                    positions.first().let {
                                        pills.add(
                                            EmployeePillContent(R.drawable.clock,
                                                PDStringBuilder().apply {
                                                    addFormatted(
                                                        R.string.Schedule_Indicator_WTRConflict,
                                                        TimeFormatter.formatRange(it.startTime?.toJavaLocalTime(), it.endTime?.toJavaLocalTime()),
                                                    )
                                                }),
                                        )
                                    }
                                }
                            }

                            // This local flag only drives showNumberOfIssues. It is separate from
                            // employee.hasRequestedShift, which is passed through unchanged below.
                            var hasRequestedShift = false
                            employee.workingTimeRuleWarnings?.let { employeeGroups ->
                                pillText = R.string.Single_Issue_Number
                                type = OrbitPillType.WARNING
                                icon = R.drawable.circle_alert_yellow

                                // One detail pill per warning group, each showing that rule's name
                                // with triangle_alert, while the summary uses circle_alert_yellow.
                                employeeGroups.forEach { employeeGroup ->
                                    pills.add(
                                        EmployeePillContent(R.drawable.triangle_alert,
                                            PDStringBuilder().apply {
                                                addString(employeeGroup.ruleName)
                                            }),
                                    )
                                }
                                hasRequestedShift = true
                            }

                            // With zero or one pill the count is just pills.size, so a lone
                            // available pill still counts as 1.
                            var extraIssuesCount = pills.size
                            // With several pills, available pills are excluded from the count.
                            // Example: available plus one conflict gives [circle_check, clock], so
                            // 2 - 1 = 1 issue. The non-check icons collapse to {clock}, so type
                            // stays CRITICAL from the conflict check, the text is
                            // Single_Issue_Number, the number is hidden, and the icon is
                            // circle_critical_filled.
                            when (pills.size > 1) {
                                true -> {
                                    val availablePills = pills.filter { it.icon == R.drawable.circle_check }
                                    extraIssuesCount = (pills.size - availablePills.size)

                                    // Issues of two or more kinds force CRITICAL. Example: an
                                    // absence plus two rule warnings gives vacation,
                                    // triangle_alert and triangle_alert. That is 3 issues and 2
                                    // distinct icons, so the row gets CRITICAL, Issues_Number, a
                                    // shown count of 3 and circle_critical_filled.
                                    if (pills.filter { it.icon != R.drawable.circle_check }.distinctBy { it.icon }.size > 1) {
                                        type = OrbitPillType.CRITICAL
                                    }
                                    pillText =
                                        when (extraIssuesCount > 1) {
                                            true -> R.string.Issues_Number
                                            false -> R.string.Single_Issue_Number
                                        }
                                    // This overrides the warning-only value set above: the count
                                    // is shown only when more than one issue remains after
                                    // excluding available pills.
                                    hasRequestedShift = extraIssuesCount > 1
                                    icon =
                                        when (type) {
                                            OrbitPillType.CRITICAL -> R.drawable.circle_critical_filled
                                            else -> R.drawable.circle_alert_yellow
                                        }
                                }

                                false -> {}
                            }

                            // pills is copied into a new ArrayList, so the row does not share the
                            // mutable list built above.
                            Employee(
                                id = employee.id,
                                name = employee.fullName,
                                initials = employee.initials,
                                url = employee.avatarUrl,
                                hasRequestedShift = employee.hasRequestedShift,
                                pillType = type,
                                pillTextRes = pillText,
                                pillIconRes = icon,
                                showNumberOfIssues = hasRequestedShift,
                                numberOfIssues = extraIssuesCount,
                                pillContent = ArrayList(pills),
                            )
                        }
                    // canLoadMore takes this value directly from the result.
                    val hasMore = getEmployeesResult.hasMoreItems

                    val currentFilter = viewState.value.selectedFilter
                    // Checked across the mapped rows of this result only. It drives both the
                    // filter reset below and whether REQUESTED is offered at all.
                    val hasRequestedShift = employees.any { it.hasRequestedShift }

                    // Reset to ALL filter if it is REQUESTED and no requested employees found
                    val finalFilter = if (hasRequestedShift || currentFilter != EmployeeSelectorFilter.REQUESTED) currentFilter else EmployeeSelectorFilter.ALL
                    // Uses the filter before any reset. Example: REQUESTED with no requested
                    // employees resets to ALL but does not show the empty view, since
                    // currentFilter was REQUESTED. The empty view needs no rows, an empty query
                    // and ALL.
                    val isEmptyView = employees.isEmpty() && viewState.value.searchQuery.isEmpty() && currentFilter == EmployeeSelectorFilter.ALL

                    // The employees list is replaced with this fetch's rows, not appended to, and
                    // every loading and error flag from either mode is cleared.
                    mutableState.value =
                        viewState.value.copy(
                            employees = employees,
                            isLoading = false,
                            showMoreItemsLoading = false,
                            showEmptyView = isEmptyView,
                            showErrorView = false,
                            showMoreItemLoadingError = false,
                            canLoadMore = hasMore,
                            selectedFilter = finalFilter,
                            visibleFilters = EmployeeSelectorFilter.entries.takeIf { hasRequestedShift } ?: EmployeeSelectorFilter.entries.filter { it != EmployeeSelectorFilter.REQUESTED },
                        )
                } else {
                    // A non-success result only clears showMoreItemsLoading; the employees and
                    // other flags stay as they were.
                    mutableState.value =
                        viewState.value.copy(
                            showMoreItemsLoading = false,
                        )
                }
            }

            // Every failure is logged before it is mapped to state.
            result.onFailure { throwable ->
                TLog.logThrowable(throwable)
                // Branch order matters: a network error is checked together with refresh first, so
                // a load-more offline failure shows the inline connection error rather than the
                // full-screen one.
                when {
                    throwable is NetworkUnavailableException && refresh -> {
                        mutableState.value =
                            viewState.value.copy(
                                showMoreItemsLoading = false, showMoreItemLoadingConnectionError = true,
                            )
                    }

                    // A network error on a non-refresh load hides the spinner and shows the
                    // full-screen connection error view.
                    throwable is NetworkUnavailableException -> {
                        mutableState.value =
                            viewState.value.copy(
                                isLoading = false, showConnectionErrorView = true,
                            )
                    }

                    // The full-screen error view is used for any other non-refresh failure, with
                    // or without a search query.
                    !refresh -> {
                        mutableState.value =
                            viewState.value.copy(
                                isLoading = false, showErrorView = true,
                            )
                    }

                    // Any other refresh failure clears both loading flags and shows the inline
                    // load-more error.
                    refresh -> {
                        mutableState.value =
                            viewState.value.copy(
                                isLoading = false, showMoreItemsLoading = false, showMoreItemLoadingError = true,
                            )
                    }
                }
            }
        }
    }

    fun onQueryChanged(query: String) {
        // Only search when the query has at least two characters or is shorter than the previous query (e.g. text was deleted)
        val shouldSearch = query.length > 1 || query.length < viewState.value.searchQuery.length

        // The query is stored even when no search runs, so the next load, by typing or a later
        // call, sends it through fetchEmployees. Example: previous "" and new "a" stores "a"
        // without loading; previous "ab" and new "a" loads.
        mutableState.value =
            viewState.value.copy(
                searchQuery = query,
            )

        when {
            // A query search always uses the full-screen loading mode, never the load-more one.
            shouldSearch -> loadEmployees(false)
        }
    }
}
