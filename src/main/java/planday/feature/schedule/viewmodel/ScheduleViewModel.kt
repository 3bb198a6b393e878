/*
 * Drives a weekly schedule screen by loading one week of shifts for a department and turning the
 * response into one view state: a header of days, plus rows for your shifts, open shifts and each
 * colleague. Every public reload, retry and page change ends in loadSchedule. Its flags clear,
 * clearWeekDetails and silently decide which spinner shows, whether gathered employees and paging
 * restart, and whether a failure shows as a full-screen error, an inline more-rows error or a
 * one-off refresh event. Between calls the class keeps the loaded week's first and last dates, the
 * paging cursor, the last pager index and the employees gathered so far.
 */
package planday.feature.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import planday.domain.general.entities.PageEntity
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.entities.ScheduleEmployeeEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.usecases.GetDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.mobile_schedule.usecases.SaveDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import com.dorvofen.ui.navigation.Navigator
import planday.feature.schedule.view.SelectDepartmentInScheduleFragment
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase
import planday.feature.schedule.viewmodel.viewstate.DayViewState
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowType
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.feature.schedule.viewmodel.viewstate.WeekViewState
import planday.feature.schedule.viewmodel.viewstate.toDayInShiftsRowViewState
import planday.shared.shared.tracking.domain.entity.MobileScheduleViewEvents
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.orZero

/**
 * View state starts from a default ScheduleViewState held by HasViewStateImpl, and one-off events
 * go through HasEventsImpl. startTimeAnalytics is a plain parameter rather than a property,
 * because only the init block uses it.
 */
class ScheduleViewModel(
    private val getWeekData: GetScheduleWeekDataUseCase,
    private val getPage: GetPageUseCase,
    private val isNetworkAvailable: IsNetworkAvailableUseCase,
    private val goToSelectDepartment: GoToSelectDepartmentInScheduleUseCase,
    private val saveScheduleUpdated: SaveScheduleUpdatedUseCase,
    private val goToShiftDetails: GoToShiftDetailsUseCase,
    private val getDepartmentId: GetDepartmentIdToShowInScheduleUseCase,
    private val saveDepartmentId: SaveDepartmentIdToShowInScheduleUseCase,
    private val trackActivity: TrackActivityEventUseCase,
    startTimeAnalytics: StartTimeAnalyticsEventUseCase,
    private val stopTimeAnalytics: StopTimeAnalyticsEventUseCase
): ViewModel(), HasViewState<ScheduleViewState> by HasViewStateImpl(ScheduleViewState()), HasEvents<ScheduleViewModel.ScheduleEvent> by HasEventsImpl() {
    /**
     * Null until a load succeeds, then the first date of the loaded week. Reloads and backward
     * page changes read it.
     */
    internal var startDate: String? = null
    /**
     * Last date of the loaded week, set only on success; onPageChanged uses it to find the next
     * week's start.
     */
    private var endDate: String? = null

    /**
     * Paging cursor over employee rows, 40 per request. After each success getPage replaces it
     * using the response total. clear and silently loads reset it to a fresh 40-row page.
     */
    private var page = PageEntity(limit = 40)
    /**
     * Last pager index seen. onPageChanged compares it only by direction, so its starting value
     * matters only as a reference point.
     */
    private var scrollPosition = SCROLL_POSITION
    /**
     * Employees gathered across pages. As a LinkedHashSet it keeps load order, and it does not add
     * an entity equal to one already held.
     */
    private val employees = mutableSetOf<ScheduleEmployeeEntity>()

    /**
     * Starts the load-timing event before the first request. A saved department id of 0 is passed
     * as null, and startDate is still null at this point.
     */
    init {
        startTimeAnalytics.startEvent(TimingEventEntity.ScheduleLoaded(null))
        val departmentIdToShow = getDepartmentId()
        loadSchedule(startDate, departmentIdToShow.takeIf { it != 0L })
    }

    /**
     * Flags pick the mode. With none set, isLoading shows the full-screen loader. clear or
     * silently shows only the refresh loader. clearWeekDetails shows only the more-rows loader.
     */
    fun loadSchedule(
        startDate: String?,
        departmentId: Long?,
        clear: Boolean = false,
        clearWeekDetails: Boolean = false,
        silently: Boolean = false,
    ) {
        setState {
            it.copy(
                isLoading = !clearWeekDetails && !clear && !silently,
                showFullScreenError = false,
                showLoadingMoreRows = clearWeekDetails,
                showFailedLoadingMoreRows = false,
                isRefreshLoading = clear || silently,
            )
        }
        // Connectivity is checked before any request. If offline, the else branch at the end sets
        // state without launching anything.
        if (isNetworkAvailable.execute()) {
            setState { it.copy(showFullScreenInternetConnectionError = false, showFailedLoadingMoreRowsConnectionError = false) }
            // clear drops the gathered employees at once. silently only resets paging and empties
            // the employees inside onSuccess, so old rows stay on screen until fresh data arrives.
            if (clear) {
                employees.clear()
                page = PageEntity(limit = 40)
            }
            if (silently){
                page = PageEntity(limit = 40)
            }
            // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                runCatching {
                    // The !! turns a null result into a NullPointerException. runCatching catches
                    // it, and it takes the generic (non-connection) failure path.
                    getWeekData.getWeekData(startDate, departmentId, page.offset, page.limit)!!
                }.onSuccess {
                    stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(isSuccessful = true))
                    if (silently) {
                        employees.clear()
                    }
                    // Saves the department the response marks as selected, so later
                    // getDepartmentId calls reload that department.
                    saveDepartmentId(it.selectedDepartment)
                    employees.addAll(it.employees)
                    // A snapshot of all gathered employees, so the colleague rows cover earlier
                    // pages plus this one, not just the newest page.
                    val users = employees.toList()
                    val department = it.departments.find { department -> department.id == it.selectedDepartment }
                    // Row order is fixed: your shifts first, open shifts second, then one row per
                    // employee. Every row gets the same header dates from the response.
                    val rows = buildList {
                        add(
                            ShiftsRowViewState(
                                shiftsRowType = ShiftsRowType.YourShifts,
                                daysWithShifts = ArrayList(it.yourShiftDays.map{ shiftPosition ->
                                    shiftPosition.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.YOUR_SHIFT)
                                }),
                                daysInHeader = it.dates.map{ group ->
                                    group.date
                                }
                            )
                        )
                        add(
                            ShiftsRowViewState(
                                shiftsRowType = ShiftsRowType.OpenShifts,
                                daysWithShifts = ArrayList(it.openShiftDays.map{ shiftPosition ->
                                    shiftPosition.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.OPEN_SHIFT)
                                }),
                                daysInHeader = it.dates.map{ group ->
                                    group.date
                                }
                            )
                        )

                        users.forEach { user ->
                            add(
                                ShiftsRowViewState(
                                    shiftsRowType = ShiftsRowType.EmployeesShifts(
                                        employeeName = user.name,
                                        avatarUrl = user.avatarUrl,
                                        employeeInitials = user.initials
                                    ),
                                    daysWithShifts = ArrayList(user.days.map{ shift ->
                                        shift.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT)
                                    }),
                                    daysInHeader = it.dates.map { group ->
                                        group.date
                                    }
                                )
                            )
                        }
                    }
                    // If no department matches selectedDepartment, the name falls back to empty
                    // and the id to zero.
                    val newState = ScheduleViewState(
                        selectedDepartmentName = department?.name.orEmpty(),
                        selectedDepartmentId = department?.id.orZero(),
                        departments = it.departments.map { dept -> DepartmentViewState(dept.id, dept.name.orEmpty(), dept.id == it.selectedDepartment) },
                        hasMultipleDepartments = it.departments.size > 1,
                        weekScheduleViewState = WeekViewState(
                            month = LocalDate.parse(it.dates.first().date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                            days = it.dates.map{ group ->
                                 DayViewState(
                                    dayOfWeekShort = LocalDate.parse(group.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).first().toString().uppercase(),
                                    monthShort = LocalDate.parse(group.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                                    dayOfMonth = LocalDate.parse(group.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfMonth.toString(),
                                    isCurrentDay = group.date == it.currentDate,
                                    firstDayOfMonthText = if (LocalDate.parse(group.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfMonth == 1){LocalDate.parse(group.date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}else{null},
                                    dailyNote = if (group.note.takeIf { day -> !day.isNullOrEmpty() } != null) { group.note } else { null },
                                    hasShift = it.yourShiftDays.any { position -> position.date == group.date && position.shifts.isNotEmpty() },
                                     hasSpaceForDailyNoteIcon = it.dates.any { groups -> !groups.note.isNullOrBlank() }
                                )
                            }
                        ),
                        shiftsRows = rows
                    )
                    // Week bounds move only on success, so after a failure reloads and page
                    // changes still work from the last loaded week.
                    this@ScheduleViewModel.startDate = it.dates.first().date
                    endDate = it.dates.last().date
                    // Copies into the current state rather than replacing it with newState, so
                    // dialog fields survive a reload. isScrollToTheTop is true after a clear or
                    // silent load.
                    setState { viewState ->
                        viewState.copy(
                            selectedDepartmentName = newState.selectedDepartmentName,
                            selectedDepartmentId = newState.selectedDepartmentId,
                            departments = newState.departments,
                            hasMultipleDepartments = newState.hasMultipleDepartments,
                            weekScheduleViewState = newState.weekScheduleViewState,
                            shiftsRows = newState.shiftsRows,
                            isLoading = false,
                            showFullScreenError = false,
                            showLoadingMoreRows = false,
                            showFailedLoadingMoreRows = false,
                            isRefreshLoading = false,
                            isScrollToTheTop = silently || clear
                        )
                    }
                    // Advances paging using the response total; onRetryLoadingNextPage checks the
                    // resulting loadMore.
                    page = getPage(page, it.paging.total)
                }.onFailure { throwable ->
                    stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(isSuccessful = false))
                    // UnknownHostException selects the connection-error fields; any other
                    // throwable selects the generic ones. Each field depends on the mode. A plain
                    // load shows the full-screen error. clearWeekDetails alone shows the inline
                    // more-rows error. clear or silently sets neither and relies on the event
                    // below.
                    if (throwable is UnknownHostException) {
                        setState {
                            viewState.state.value.copy(isLoading = false, showFullScreenInternetConnectionError = !silently && !clearWeekDetails && !clear, showLoadingMoreRows = false, showFailedLoadingMoreRowsConnectionError = clearWeekDetails && !silently && !clear, isRefreshLoading = false)
                        }
                    } else {
                        setState {
                            viewState.state.value.copy(
                                isLoading = false,
                                showFullScreenError = !silently && !clearWeekDetails && !clear,
                                showLoadingMoreRows = false,
                                showFailedLoadingMoreRows = clearWeekDetails && !silently && !clear,
                                isRefreshLoading = false
                            )
                        }
                    }
                    // Check if refreshing failed
                    if (throwable is UnknownHostException && !clearWeekDetails && (silently || clear)) {
                        // Sent only for refresh modes (clear or silently) without
                        // clearWeekDetails, so a failed swipe or background refresh keeps the old
                        // rows and only reports the failure.
                        emitEvent(ScheduleEvent.ShowFailedRefreshingMessageConnectionError)
                    } else if (!clearWeekDetails && (silently || clear)) {
                        emitEvent(ScheduleEvent.ShowFailedRefreshingMessage)
                    }
                }
            }
        } else {
            // Offline during a plain or next-page load: clearWeekDetails chooses the inline
            // connection error, otherwise the full-screen one. Offline during clear or silently
            // emits the refresh event and stops the timing event instead.
            if (!clear && !silently) {
                setState {
                    viewState.state.value.copy(isLoading = false, showFullScreenInternetConnectionError = !clearWeekDetails, showLoadingMoreRows = false, showFailedLoadingMoreRowsConnectionError = clearWeekDetails, isRefreshLoading = false)
                }
            } else {
                emitEvent(ScheduleEvent.ShowFailedRefreshingMessageConnectionError)
                stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(isSuccessful = false))
                setState {
                    viewState.state.value.copy(isLoading = false, showLoadingMoreRows = false, isRefreshLoading = false)
                }
            }
        }
    }

    /**
     * clear is true here, so gathered employees and paging restart, the refresh loader shows, and
     * a failure arrives as an event.
     */
    fun reloadWithSavedDepartment() {
        val departmentId = getDepartmentId()
        loadSchedule(startDate, departmentId.takeIf { it != 0L },true,)
    }

    /**
     * Loads the shown week again for the saved department, as a plain load with the full-screen
     * loading and error states.
     */
    fun reloadScheduleForLastSync() {
        loadSchedule(startDate, getDepartmentId().takeIf { it != 0L })
    }

    /**
     * Reloads the shown week silently: the rows stay on screen until fresh data arrives.
     */
    fun reloadScheduleAfterSync() {
        loadSchedule(startDate, getDepartmentId().takeIf { it != 0L }, silently = true)
    }

    /**
     * Asks for the next page of rows when the last response said there are more; a failure shows
     * the inline more-rows error.
     */
    fun onRetryLoadingNextPage() {
        // Does nothing once the last response reported no further pages.
        if (!page.loadMore) return
        loadSchedule(startDate, getDepartmentId().takeIf { it != 0L }, clearWeekDetails = true)
    }

    /**
     * Holds the daily note's title and content in state and shows the dialog; hideDailyNoteDialog
     * only clears the visibility flag.
     */
    fun updateDailyNoteDialog(title: String, content: String) {
        setState { it.copy(showDailyNoteDialog = true, dailyNoteDialogTitle = title, dailyNoteDialogContent = content) }
    }

    fun hideDailyNoteDialog() {
        setState { it.copy(showDailyNoteDialog = false) }
    }

    fun showSettingsOptOutDialog() {
        setState { it.copy(showSettingsConfirmationDialog = true) }
    }

    fun hideSettingsOptOutDialog() {
        setState { it.copy(showSettingsConfirmationDialog = false) }
    }

    /**
     * Tracks the opt-out, closes the dialog and turns the new schedule off.
     */
    fun settingsOptOutConfirmed() {
        trackActivity.trackEvent(MobileScheduleViewEvents.ScheduleSettingsOptOutConfirmed)
        setState { it.copy(showSettingsConfirmationDialog = false) }
        // Works on the repository exposed by saveScheduleUpdated: it first hides the schedule,
        // then clears its stored state.
        with(saveScheduleUpdated.scheduleStateRepository) {
            setScheduleVisible(false)
            clearScheduleState()
        }
    }

    /**
     * A higher page moves a week forward (from the day after endDate), a lower one a week back
     * (seven days before startDate). Rows and paging restart for the new week.
     */
    fun onPageChanged(page: Int) {
        // Example: scrollPosition 520 and page 521 loads from the day after endDate, while page
        // 519 loads from startDate minus seven days. An unchanged page returns without loading.
        // Before any successful load the matching date is null, and null is passed as the start
        // date.
        val newStartDate = when {
            page > scrollPosition -> endDate?.let { LocalDate.parse(it).plusDays(1).toString() }
            page < scrollPosition -> startDate?.let { LocalDate.parse(it).minusDays(7).toString() }
            else -> return
        }
        // Stored before loading, so the next swipe is compared with this page even if the load
        // fails.
        scrollPosition = page
        loadSchedule(newStartDate, getDepartmentId().takeIf { it != 0L }, clear = true)
    }

    fun openShiftDetails(shiftId: Long, shiftAssignmentTypeEntity: ShiftAssignmentTypeEntity) {
        // Passes the shift id, its assignment type, false and a navigation path of Schedule to the
        // use case.
        goToShiftDetails.goToShiftDetails(shiftId, shiftAssignmentTypeEntity, false, listOf(NavigationPath.Schedule))
    }

    /**
     * Opens the department picker over the schedule with the loaded departments; the chosen id
     * comes back through the fragment's setResult.
     */
    fun goToSelectDepartment(departmentId: Long?) {
        // Taken from the current view state, so the list is empty until a load has succeeded.
        val departments = viewState.state.value.departments
        goToSelectDepartment.navigator.navigateTo(
            SelectDepartmentInScheduleFragment().apply {
                this.departments = departments
                this.currentSelectedDepartment = departmentId
            },
            Navigator.AnimType.SlideUp
        )
    }

    private companion object {
        /**
         * Starting value for scrollPosition.
         */
        const val SCROLL_POSITION = 520
    }

    /**
     * One-off events for a failed refresh: one for a connection error, one for any other error.
     */
    sealed class ScheduleEvent : BaseEvent {
        object ShowFailedRefreshingMessage: ScheduleEvent()
        data object ShowFailedRefreshingMessageConnectionError: ScheduleEvent()
    }
}
