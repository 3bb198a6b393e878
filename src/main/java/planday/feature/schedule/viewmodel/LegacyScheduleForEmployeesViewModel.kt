/*
 * Loads and builds the employee-facing week schedule shown by the legacy schedule screen, exposing
 * it as one view state plus one-shot error events. Construction starts a load timing event and
 * fetches the first page of the week. refresh() fetches the same week again from its first page.
 * Every fetch runs through fetchWeekData, which checks the network, calls the week data use case
 * in viewModelScope, and merges each returned page of colleagues into loadedEmployees. The fields
 * firstDate, lastDate and page carry state between fetches, so a refresh reloads the week last
 * shown rather than a new one.
 */
package planday.feature.schedule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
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
import planday.feature.schedule.viewmodel.viewstate.LegacyScheduleViewState
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowType
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.feature.schedule.viewmodel.viewstate.WeekViewState
import planday.feature.schedule.viewmodel.viewstate.toShiftsRowDayState
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.extensions.nullIfZero
import java.net.UnknownHostException
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.LocalDate
import java.util.Locale

class LegacyScheduleForEmployeesViewModel(
    private val getScheduleWeekDataUseCase: GetScheduleWeekDataUseCase,
    private val getPageUseCase: GetPageUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val goToSelectDepartmentInScheduleUseCase: GoToSelectDepartmentInScheduleUseCase,
    internal val saveScheduleUpdatedUseCase: SaveScheduleUpdatedUseCase,
    private val goToShiftDetailsUseCase: GoToShiftDetailsUseCase,
    internal val getDepartmentIdToShowInScheduleUseCase: GetDepartmentIdToShowInScheduleUseCase,
    private val saveDepartmentIdToShowInScheduleUseCase: SaveDepartmentIdToShowInScheduleUseCase,
    internal val trackActivityEventUseCase: TrackActivityEventUseCase,
    startTimeAnalyticsEventUseCase: StartTimeAnalyticsEventUseCase,
    private val stopTimeAnalyticsEventUseCase: StopTimeAnalyticsEventUseCase
) : ViewModel(),
    HasViewState<LegacyScheduleViewState>,
    HasEvents<LegacyScheduleForEmployeesViewModel.ScheduleEvent> {

    /**
     * Holds the first date of the last week loaded, so refresh() asks for the same week; it is
     * null until the first successful load.
     */
    internal var firstDate: String? = null
    internal var lastDate: String? = null
    override val viewState: HasViewStateImpl<LegacyScheduleViewState> = HasViewStateImpl(LegacyScheduleViewState())
    override val events: HasEventsImpl<ScheduleEvent> = HasEventsImpl()

    /**
     * Current paging position, sent with every request; a successful load replaces it with the
     * value getPageUseCase derives, and refresh resets it.
     */
    var page = PageEntity(20, 13)
    var maxRows = 520
    /**
     * Colleagues gathered across pages in first-seen order; an employee equal to one already held
     * is not added twice, so each page appends only new entries.
     */
    internal val loadedEmployees = LinkedHashSet<ScheduleEmployeeEntity>()

    init {
        // The matching stopEvent calls come when a fetch ends: true on success, false on failure
        // or when offline.
        startTimeAnalyticsEventUseCase.startEvent(TimingEventEntity.ScheduleLoaded(null))
        // nullIfZero turns a stored id of zero into null, so zero is sent as "no department".
        val departmentId = getDepartmentIdToShowInScheduleUseCase.execute().nullIfZero()
        // firstDate is still null here, since this init block runs after the property
        // initializers, so no start date is passed. With all three flags false, the full-screen
        // loading flag is the one that turns on.
        fetchWeekData(firstDate, departmentId, showLoading = false, isSilent = false, clearEmployees = false)
    }

    /**
     * showLoading marks a user refresh that drops the colleague list at once; clearEmployees
     * restarts paging but keeps the old list until new data arrives; isSilent moves loading and
     * error display to the silent flags. Every call in this class passes isSilent as false.
     */
    private fun fetchWeekData(firstDate: String?, departmentId: Long?, showLoading: Boolean, isSilent: Boolean, clearEmployees: Boolean) {
        // Clears old errors and picks one loading indicator. For the init call (false, false,
        // false) isShowingLoading is true. For refresh (showLoading true) isShowingLoading is
        // false and isShowingLoadingSchedule is true.
        viewState.emit {
            copy(
                isShowingError = false,
                isShowingSilentError = false,
                isShowingLoading = !isSilent && !showLoading,
                isShowingSilentLoading = isSilent,
                isShowingLoadingSchedule = showLoading || clearEmployees,
            )
        }
        // Offline checks stop the fetch before any request is made or any paging state changes.
        if (!isNetworkAvailableUseCase.execute()) {
            // A refresh or reload already has content on screen, so it gets a message event
            // instead of an error view. Only the loading flags are cleared, and the current
            // schedule stays visible.
            if (showLoading || clearEmployees) {
                events.emit(ScheduleEvent.ShowFailedRefreshingMessageConnectionError)
                stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.ScheduleLoaded(false))
                viewState.emit {
                    copy(
                        isShowingLoading = false,
                        isShowingSilentLoading = false,
                        isShowingLoadingSchedule = false,
                    )
                }
                return
            }
            // A plain load has nothing to fall back on, so it shows a connection error view, or
            // the silent variant when isSilent is set.
            viewState.emit {
                copy(
                    isShowingErrorConnectionError = !isSilent,
                    isShowingLoading = false,
                    isShowingSilentLoading = false,
                    isShowingSilentErrorConnectionError = isSilent,
                    isShowingLoadingSchedule = false,
                )
            }
            return
        }
        viewState.emit {
            copy(
                isShowingErrorConnectionError = false,
                isShowingSilentErrorConnectionError = false,
            )
        }

        // Paging restarts so the first page is requested again. Here the colleague list is emptied
        // before the request, so the rows lose their old colleagues even if the request fails.
        if (showLoading) {
            loadedEmployees.clear()
            page = PageEntity(20, 12)
        }

        // Only paging restarts here; the list is cleared on success, so a failed reload keeps the
        // previous colleagues.
        if (clearEmployees) {
            page = PageEntity(20, 12)
        }

        viewModelScope.launch {
            // runCatching wraps only the request. Any exception it throws, including
            // UnknownHostException, is routed to onFailure.
            runCatching {
                getScheduleWeekDataUseCase.execute(
                    firstDate, departmentId, page.pageSize, page.pageNumber,
                )
            }.onSuccess { response ->
                stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.ScheduleLoaded(true))

                if (clearEmployees) {
                    loadedEmployees.clear()
                }

                val department = response.departmentId
                // Stores the department the server answered with, so later fetches and refresh()
                // use it.
                saveDepartmentIdToShowInScheduleUseCase.execute(department)

                loadedEmployees.addAll(response.employees)
                // Snapshot of all pages merged so far; rows are rebuilt from the whole set each
                // time, not just from this page.
                val employeesWithMoreShifts = loadedEmployees.toList()

                val departmentSelected =
                    response.departments.firstOrNull { it.id == department }

                // Row order is fixed: your shifts first, then open shifts, then one row per loaded
                // colleague. Every row shares the same list of dates.
                val shiftRows = mutableListOf<ShiftsRowViewState>()

                shiftRows += ShiftsRowViewState(
                    shifts = ShiftsRowType.YourShifts,
                    days = response.days.map { day ->
                        day.toShiftsRowDayState(assignmentType = ShiftAssignmentTypeEntity.YOUR_SHIFT)
                    },
                    dates = response.dates.map { it.date },
                )

                shiftRows += ShiftsRowViewState(
                    shifts = ShiftsRowType.OpenShifts,
                    days = response.openShifts.map { day ->
                        day.toShiftsRowDayState(assignmentType = ShiftAssignmentTypeEntity.OPEN_SHIFT)
                    },
                    dates = response.dates.map { it.date },
                )

                employeesWithMoreShifts.forEach { employee ->
                    shiftRows += ShiftsRowViewState(
                        shifts = ShiftsRowType.EmployeesShifts(
                            employeeName = employee.name,
                            avatarUrl = employee.avatarUrl,
                            id = employee.employeeId
                        ),
                        days = employee.days.map { day ->
                            day.toShiftsRowDayState(
                                assignmentType = ShiftAssignmentTypeEntity.COLLEAGUE_SHIFT
                            )
                        },
                        dates = response.dates.map { it.date },
                    )
                }

                // map dates

                val days = response.dates.map { date ->
                    val isSelected = date.date == response.selectedDate
                    // A day gets the shifts dot when any of the user's own day entries for that
                    // date has at least one assignment.
                    val shouldShowShiftsDot = response.days.filter {
                        it.date == date.date
                    }.any {
                        it.assignments.isNotEmpty()
                    }

                    // A day gets the note dot when its own date has a non-blank note.
                    val shouldShowNoteDot = date.note.isNullOrBlank().not()

                    // Dates are expected in ISO form; a date that doesn't parse throws here,
                    // outside runCatching.
                    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                    val ldt = LocalDate.parse(date.date, dateFormatter)
                    val dayNumber = ldt.dayOfMonth
                    // Keeps only the first letter of the short weekday name, uppercased; in an
                    // English locale, Tuesday becomes "T".
                    val dayAbbreviation = ldt.dayOfWeek
                        .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        .first()
                        .toString()
                        .uppercase()
                    val monthAbbreviation = ldt.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    // Only the first day of a month carries a month label, so the strip shows
                    // where a new month begins inside the week.
                    val monthDayDayUI = if (ldt.dayOfMonth == 1) {
                        ldt.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    } else {
                        null
                    }
                    // An empty note becomes null. A blank but non-empty note is kept here,
                    // although it shows no note dot.
                    DayViewState(
                        dayAbbreviation = dayAbbreviation,
                        monthAbbreviation = monthAbbreviation,
                        dayNumber = dayNumber.toString(),
                        note = date.note?.takeIf { it.isNotEmpty() },
                        isSelected = isSelected,
                        monthDayDayUI = monthDayDayUI,
                        shouldShowShiftsDot = shouldShowShiftsDot,
                        shouldShowNoteDot = shouldShowNoteDot,
                    )
                }

                // The week header uses the month of the first date. Like the first() and last()
                // calls below, this needs a non-empty dates list.
                val weekMonthAbbreviation =
                    response.dates.first().date.let { date ->
                        val formatter =
                            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                        val ldt = LocalDate.parse(date, formatter)
                        ldt.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    }

                val week = WeekViewState(
                    monthAbbreviation = weekMonthAbbreviation,
                    days = days,
                )

                // departmentId is null when no department in the list matches the returned id, or
                // when the match has id zero.
                val scheduleUiState = LegacyScheduleViewState(
                    department = departmentSelected?.name.orEmpty(),
                    departmentId = departmentSelected?.id.nullIfZero(),
                    departments = response.departments,
                    isMultipleDepartments = response.departments.size > 1,
                    week = week,
                    shiftRows = shiftRows,
                )

                // These dates are kept for the next refresh() call, which sends firstDate to
                // reload this same week.
                this@LegacyScheduleForEmployeesViewModel.firstDate = response.dates.first().date
                this@LegacyScheduleForEmployeesViewModel.lastDate = response.dates.last().date

                // Copies into the current state rather than replacing it, so connection error
                // flags and other fields not named here keep their values. isScrollTop is true
                // only for a refresh or a reload from page one.
                viewState.emit {
                    copy(
                        department = scheduleUiState.department,
                        departmentId = scheduleUiState.departmentId,
                        departments = scheduleUiState.departments,
                        isShowingError = false,
                        isShowingLoading = false,
                        isShowingLoadingSchedule = false,
                        isShowingSilentLoading = false,
                        isShowingSilentError = false,
                        isMultipleDepartments = scheduleUiState.isMultipleDepartments,
                        week = scheduleUiState.week,
                        shiftRows = scheduleUiState.shiftRows,
                        isScrollTop = (showLoading || clearEmployees),
                    )
                }
                // The page is advanced only after the state is emitted, and only on success, so a
                // failed fetch retries the same page.
                page = getPageUseCase.execute(page, response.pagination.pageSize)
            }.onFailure { throwable ->
                stopTimeAnalyticsEventUseCase.stopEvent(TimingEventEntity.ScheduleLoaded(false))
                viewState.emit {
                    // Error flags are set only for a plain load. For example, a refresh
                    // (showLoading true) that fails sets both error flags false and just ends
                    // loading. The message below reports it instead.
                    if (throwable is UnknownHostException) {
                        copy(
                            isShowingErrorConnectionError = !isSilent && !showLoading && !clearEmployees,
                            isShowingLoading = false,
                            isShowingSilentLoading = false,
                            isShowingSilentErrorConnectionError = isSilent && !showLoading && !clearEmployees,
                            isShowingLoadingSchedule = false,
                        )

                    } else {
                        copy(
                            isShowingError = !isSilent && !showLoading && !clearEmployees,
                            isShowingLoading = false,
                            isShowingSilentLoading = false,
                            isShowingSilentError = isSilent && !showLoading && !clearEmployees,
                            isShowingLoadingSchedule = false,
                        )
                    }
                }

                // A message is sent only for a non-silent refresh or reload. UnknownHostException
                // gets the connection variant, and any other error gets the generic one. A plain
                // load returns null, because its error is already shown through the view state.
                val errorMessage =
                    if (throwable is UnknownHostException && isSilent.not() && (showLoading || clearEmployees)) {
                        ScheduleEvent.ShowFailedRefreshingMessageConnectionError
                    } else if (isSilent.not() && (showLoading || clearEmployees)) {
                        ScheduleEvent.ShowFailedRefreshingMessage
                    } else {
                        null
                    }
                errorMessage?.let {
                    events.emit(it)
                }
            }
        }
    }

    /**
     * Reloads the week last shown, or passes null if nothing has loaded yet. The department is
     * read again in case it changed since the last fetch.
     */
    fun refresh() {
        val departmentId = getDepartmentIdToShowInScheduleUseCase.execute().nullIfZero()
        fetchWeekData(firstDate, departmentId, showLoading = true, isSilent = false, clearEmployees = false)
    }

    /**
     * One-shot messages shown when a refresh or reload fails while the current schedule stays on
     * screen.
     */
    sealed class ScheduleEvent : BaseEvent{
        data object ShowFailedRefreshingMessage : ScheduleEvent()
        data object ShowFailedRefreshingMessageConnectionError : ScheduleEvent()
    }
}
