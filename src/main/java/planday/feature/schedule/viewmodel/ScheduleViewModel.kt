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
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase
import planday.feature.schedule.viewmodel.viewstate.DayViewState
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowType
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.feature.schedule.viewmodel.viewstate.WeekViewState
import planday.feature.schedule.viewmodel.viewstate.toDayInShiftsRowViewState
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.orZero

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
    internal var startDate: String? = null
    private var endDate: String? = null

    private var page = PageEntity()
    private var scrollPosition = SCROLL_POSITION
    private val employees = mutableSetOf<ScheduleEmployeeEntity>()

    init {
        startTimeAnalytics.startEvent(TimingEventEntity.ScheduleLoaded())
        val departmentIdToShow = getDepartmentId()
        // startDate is still null here. A stored department id of 0 is passed as null, so the
        // first load names no department.
        loadSchedule(startDate, departmentIdToShow.takeIf { it != 0L })
    }

    fun loadSchedule(
        startDate: String?,
        departmentId: Long?,
        clear: Boolean = false,
        clearWeekDetails: Boolean = false,
        silently: Boolean = false,
    ) {
        // A plain load sets isLoading, a week-details load sets isWeekLoading, and a clear or
        // silent refresh shows only the small loading indicator.
        setViewState {
            it.copy(
                isLoading = !clearWeekDetails && !clear,
                showFullScreenError = false,
                isWeekLoading = clearWeekDetails,
                showFailedLoadingMoreRows = false,
                showLoadingIndicator = clear || silently,
            )
        }
        if (isNetworkAvailable()) {
            setViewState { it.copy(showFullScreenInternetConnectionError = false, showFailedLoadingMoreRowsConnectionError = false) }
            // Clear drops the accumulated rows and restarts paging, so the new result replaces the
            // old one instead of being appended.
            if (clear) {
                employees.clear()
                page = PageEntity()
            }
            // A silent refresh restarts paging but keeps the current rows on screen until the
            // reload succeeds.
            if (silently){
                page = PageEntity()
            }
            viewModelScope.launch {
                runCatching {
                    getWeekData(startDate, departmentId, page.offset, page.limit)
                }.onSuccess {
                    stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(success = true))
                    // Matches the page reset above: stale rows are dropped only once fresh data
                    // has arrived, so a failed silent refresh leaves the old list in place.
                    if (silently) {
                        employees.clear()
                    }
                    // The value stored here is the same one the department lookup below matches
                    // on.
                    saveDepartmentId(it.weekNumber)
                    // employees is a set, so each success merges this page into earlier pages, and
                    // equal entries appear only once.
                    employees.addAll(it.shifts)
                    val users = employees.toList()
                    val department = it.employees.find { department -> department.id == it.weekNumber }
                    // The rows are always your shifts, then open shifts, then one row per employee
                    // in set order. Every row shares the same date labels from groups.
                    val rows = buildList {
                        add(
                            ShiftsRowViewState(
                                rowType = ShiftsRowType.YourShifts,
                                days = it.positions.map{ shiftPosition ->
                                    shiftPosition.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.YOUR_SHIFT)
                                },
                                dates = it.groups.map{ group ->
                                    group.label
                                }
                            )
                        )
                        add(
                            ShiftsRowViewState(
                                rowType = ShiftsRowType.OpenShifts,
                                days = it.days.map{ shiftPosition ->
                                    shiftPosition.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.OPEN_SHIFT)
                                },
                                dates = it.groups.map{ group ->
                                    group.label
                                }
                            )
                        )

                        users.forEach { user ->
                            add(
                                ShiftsRowViewState(
                                    rowType = ShiftsRowType.EmployeesShifts(
                                        employeeName = user.name,
                                        employeeAvatar = user.avatarUrl,
                                        employeeInitials = user.initials
                                    ),
                                    days = user.shifts.map{ shift ->
                                        shift.toDayInShiftsRowViewState(ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT)
                                    },
                                    dates = it.groups.map { group ->
                                        group.label
                                    }
                                )
                            )
                        }
                    }
                    // Every group label must parse as yyyy-MM-dd, and groups must not be empty,
                    // because first() and last() are read from it. Example: for a label that falls
                    // on a Friday, an English locale gives dayOfWeek "F". On the first day of a
                    // month, monthAceessibilityContent also gets the short month name.
                    val newState = ScheduleViewState(
                        selectedDepartmentName = department?.name.orEmpty(),
                        selectedDepartmentId = department?.id.orZero(),
                        departments = it.employees,
                        hasMultipleDepartments = it.employees.size > 1,
                        weekScheduleViewState = WeekViewState(
                            monthName = LocalDate.parse(it.groups.first().label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                            days = it.groups.map{ group ->
                                 DayViewState(
                                    dayOfWeek = LocalDate.parse(group.label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).first().toString().uppercase(),
                                    month = LocalDate.parse(group.label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                                    dayOfMonth = LocalDate.parse(group.label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfMonth.toString(),
                                    isToday = group.label == it.title,
                                    monthAceessibilityContent = if (LocalDate.parse(group.label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).dayOfMonth == 1){LocalDate.parse(group.label, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())).month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}else{null},
                                    messageIcon = if (group.date.takeIf { day -> !day.isNullOrEmpty() } != null) { group.date } else { null },
                                    showContainer = it.positions.any { position -> position.date == group.label && position.shifts.isNotEmpty() },
                                     showMessageContainer = it.groups.any { groups -> !groups.date.isNullOrBlank() }
                                )
                            }
                        ),
                        shiftsRows = rows
                    )
                    // These are stored only after a successful parse. reloadWithSavedDepartment
                    // reloads from this startDate.
                    startDate = it.groups.first().label
                    endDate = it.groups.last().label
                    // copy keeps the connection-error flags cleared earlier. The refresh indicator
                    // is shown only when this load was a clear or a silent refresh.
                    setViewState { viewState ->
                        viewState.copy(
                            selectedDepartmentName = newState.selectedDepartmentName,
                            selectedDepartmentId = newState.selectedDepartmentId,
                            departments = newState.departments,
                            hasMultipleDepartments = newState.hasMultipleDepartments,
                            weekScheduleViewState = newState.weekScheduleViewState,
                            shiftsRows = newState.shiftsRows,
                            isLoading = false,
                            showFullScreenError = false,
                            isWeekLoading = false,
                            showFailedLoadingMoreRows = false,
                            showLoadingIndicator = false,
                            showRefreshIndicator = silently || clear
                        )
                    }
                    // The page advances only on success, so after a failure the next call asks for
                    // the same offset again.
                    page = getPage(page, it.pagingResponse.offset)
                }.onFailure { throwable ->
                    stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(success = false))
                    // An UnknownHostException is shown as a connection error. The full-screen
                    // variant is for a plain load, and the inline more-rows variant is for a
                    // week-details load that is not a refresh.
                    if (throwable is UnknownHostException) {
                        setViewState {
                            viewState.state.value.copy(isLoading = false, showFullScreenInternetConnectionError = !silently && !clearWeekDetails && !clear, showFailedLoadingMoreRowsConnectionError = clearWeekDetails && !silently && !clear)
                        }
                    } else {
                        setViewState {
                            viewState.state.value.copy(
                                isLoading = false,
                                showFullScreenError = !silently && !clearWeekDetails && !clear,
                                isWeekLoading = false,
                                showFailedLoadingMoreRows = clearWeekDetails && !silently && !clear,
                                showLoadingIndicator = false
                            )
                        }
                    }
                    // Check if refreshing failed
                    if (throwable is UnknownHostException && !clearWeekDetails && (silently || clear)) {
                        setEvent { ScheduleEvent.ShowFailedRefreshingMessageConnectionError }
                    } else if (!clearWeekDetails && (silently || clear)) {
                        setEvent { ScheduleEvent.ShowFailedRefreshingMessage }
                    }
                }
            }
        } else {
            // When offline, a plain or week-details load shows its error through state. A refresh
            // instead emits a one-off event and closes the timing event started in init.
            if (!clear && !silently) {
                setViewState {
                    viewState.state.value.copy(isLoading = false, showFullScreenInternetConnectionError = !clearWeekDetails, isWeekLoading = false, showFailedLoadingMoreRowsConnectionError = clearWeekDetails, showLoadingIndicator = false)
                }
            } else {
                setEvent { ScheduleEvent.ShowFailedRefreshingMessageConnectionError }
                stopTimeAnalytics.stopEvent(TimingEventEntity.ScheduleLoaded(success = false))
                setViewState {
                    viewState.state.value.copy(isLoading = false, isWeekLoading = false, showLoadingIndicator = false)
                }
            }
        }
    }

    fun reloadWithSavedDepartment() {
        val departmentId = getDepartmentId()
        // clear is set to true, so rows and paging are reset before the week that was last shown
        // is reloaded for the saved department.
        loadSchedule(startDate, departmentId.takeIf { it != 0L },true,)
    }

    private companion object {
        const val SCROLL_POSITION = 520
    }

    sealed class ScheduleEvent : BaseEvent {
        object ShowFailedRefreshingMessage: ScheduleEvent()
        data object ShowFailedRefreshingMessageConnectionError: ScheduleEvent()
    }
}
