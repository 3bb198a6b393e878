/*
 * Backs a one-month schedule screen: it holds a single view state, fetches the month around the
 * selected date, and turns the returned days into list items filtered by past shifts,
 * availability, open shifts and per-group toggles. Filter choices are read from and written to the
 * filter use cases, except on a read-only screen, where fixed values are used and nothing is
 * saved. loadData checks the network and then calls fetchData, which keeps the loaded days in
 * shifts so that filter changes can rebuild the list through rebuildList without a new request.
 * Month navigation moves selectedDate and reloads. A failed load shows a full-screen error, or for
 * pull-to-refresh a one-off RefreshingError event.
 */
package planday.feature.yourschedule.viewmodel

import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.domain.yourschedule.entities.YourDailyScheduleEntity
import planday.domain.yourschedule.entities.YourScheduleOpenFilterStateEnumEntity
import planday.domain.yourschedule.usecases.GetOpenShiftFilterStateUseCase
import planday.domain.yourschedule.usecases.GetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.GetYourScheduleUseCase
import planday.domain.yourschedule.usecases.IsAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.IsScheduleHistoryFilterUseCase
import planday.domain.yourschedule.usecases.SetAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftsFilterUseCase
import planday.domain.yourschedule.usecases.SetScheduleHistoryFilterUseCase
import planday.feature.yourschedule.view.components.AvailabilityInfoBlockType
import planday.feature.yourschedule.viewmodel.viewstate.GroupViewState
import planday.feature.yourschedule.viewmodel.viewstate.ShiftStage
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleListItemViewState
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.YourScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * shortcutDate and widgetDate are only used to seed selectedDate and hasDateSelection, and are not
 * kept.
 */
internal class YourScheduleViewModel(
    private val navigationPath: List<NavigationPath>,
    shortcutDate: Date?,
    widgetDate: LocalDate?,
    private val isReadOnly: Boolean,
    private val goBackUseCase: GoBackUseCase,
    private val goToShiftDetailsUseCase: GoToShiftDetailsUseCase,
    private val getYourScheduleUseCase: GetYourScheduleUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val setScheduleHistoryFilterUseCase: SetScheduleHistoryFilterUseCase,
    private val setOpenShiftsFilterUseCase: SetOpenShiftsFilterUseCase,
    private val setAvailabilityFilterUseCase: SetAvailabilityFilterUseCase,
    private val getOpenShiftFilterStateUseCase: GetOpenShiftFilterStateUseCase,
    private val isScheduleHistoryFilterUseCase: IsScheduleHistoryFilterUseCase,
    getOpenShiftGroupFiltersUseCase: GetOpenShiftGroupFiltersUseCase,
    private val setOpenShiftGroupFiltersUseCase: SetOpenShiftGroupFiltersUseCase,
    private val isAvailabilityFilterUseCase: IsAvailabilityFilterUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase
) : ViewModel(), HasViewState<YourScheduleViewState>, HasEvents<YourScheduleViewModel.YourScheduleViewEvents> {

    /**
     * One-off events go through the events holder rather than the view state, so they are not
     * shown again when the state is re-read; the only one is sent when a pull-to-refresh fails.
     */
    sealed class YourScheduleViewEvents {
        object RefreshingError : YourScheduleViewEvents()
    }

    /**
     * Placeholder state: init overwrites the month title and all filter fields before any load,
     * and the empty availability gives the bottom sheet content before any day is tapped.
     */
    override val viewState: HasViewStateImpl<YourScheduleViewState> = HasViewStateImpl(
        YourScheduleViewState(
            monthAndYear = "",
            showLoading = false,
            groups = listOf(),
            monthItems = listOf(),
            scrolledItem = null,
            animateScroll = false,
            isFilterActive = false,
            filtersPastShiftsSelected = false,
            filtersMyAvailabilitySelected = false,
            filtersOpenShiftsInAllGroupsSelected = ToggleableState.Off,
            groupFiltersToggled = mapOf(),
            showFullScreenError = false,
            showFullScreenInternetConnectionError = false,
            isRefreshing = false,
            isBottomSheetShowing = false,
            bottomSheetContent = YourScheduleListItemViewState.AvailabilityViewState(
                date = null,
                dayOfMonth = "",
                dayOfWeek = "",
                dateString = "",
                contentDescription = "",
                bottomSheetAvailabilityTimestamp = null,
                state = AvailabilityInfoBlockType.UNAVAILABLE,
                comment = null,
                isCommentIconShowing = false
            ),
            isShowingEmptyListView = false,
            hasAvailability = false,
            isShowingEmptyListViewWithFilters = false
        )
    )

    override val events: HasEventsImpl<YourScheduleViewEvents> =
        HasEventsImpl()

    /**
     * The last successfully loaded days, empty until the first success; a failed or cancelled load
     * leaves the previous ones, so filter toggles keep working on old data.
     */
    private var shifts: List<YourDailyScheduleEntity> = listOf()
    /**
     * Kept so each new fetch can cancel the previous one; otherwise a slow answer for an earlier
     * month could overwrite a later one.
     */
    private var fetchJob: Job? = null
    /**
     * A shortcut date wins over a widget date. The Date instant is converted with the device time
     * zone, so the same instant can give a different day on devices in other zones.
     */
    private var selectedDate: LocalDate = when {
        shortcutDate != null -> shortcutDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        widgetDate != null -> widgetDate
        else -> LocalDate.now()
    }
    /**
     * True when a date came from a shortcut or widget. Sets animateScroll on the
     * first load and decides whether a day is scrolled to.
     */
    private var hasDateSelection: Boolean = shortcutDate != null || widgetDate != null
    /**
     * Day to scroll to after a load; while it is null, scrolledItem stays null. changeMonth clears
     * it.
     */
    internal var selectedDayOfMonth: Int? = if (hasDateSelection) selectedDate.dayOfMonth else null

    init {
        // A read-only screen forces past shifts off, availability on, open shifts fully on and no
        // group toggles; otherwise the stored choices are restored. isFilterActive comes from
        // hasActiveFilters, which is always true when read-only.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            monthAndYear = YourScheduleViewState.formatMonthAndYear(selectedDate),
            isFilterActive = hasActiveFilters(),
            filtersPastShiftsSelected = if (isReadOnly) {
                false
            } else {
                isScheduleHistoryFilterUseCase.execute()
            },
            filtersMyAvailabilitySelected = if (isReadOnly) {
                true
            } else {
                isAvailabilityFilterUseCase.execute()
            },
            filtersOpenShiftsInAllGroupsSelected = if (isReadOnly) {
                ToggleableState.On
            } else {
                getOpenShiftFilterStateUseCase.execute().toToggleableState()
            },
            groupFiltersToggled = if (isReadOnly) {
                mapOf()
            } else {
                getOpenShiftGroupFiltersUseCase.execute()
            }
        )
    }

    /**
     * A first load, retry or month change shows the full-screen loader; a pull-to-refresh shows
     * only the refresh indicator. Both error flags are cleared first.
     */
    fun loadData(isRefresh: Boolean) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            showLoading = !isRefresh,
            showFullScreenError = false,
            showFullScreenInternetConnectionError = false,
            isRefreshing = isRefresh
        )
        // Offline: no request is made, both indicators stop, and shifts and the list keep their
        // previous contents behind the connection error.
        if (!isNetworkAvailableUseCase.execute()) {
            viewStateHolder.mutableState.value =
                viewStateHolder.state.value.copy(
                    showLoading = false,
                    showFullScreenInternetConnectionError = true,
                    isRefreshing = false
                )
            return
        }
        fetchData(isRefresh)
    }

    private fun fetchData(isRefresh: Boolean) {
        // Cancelling makes the old coroutine end with a CancellationException, which is rethrown
        // below so it shows no error.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The selected date is sent as a year-month-day string with dashes; any day in the
            // month is passed as it stands.
            runCatching {
                getYourScheduleUseCase
                    .execute(
                        selectedDate.format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                    )
            }.onSuccess { yourSchedule ->
                shifts = yourSchedule.days
                // Group toggles are merged with the groups in the response. A known group keeps
                // its toggle, a new group starts as true, and a group missing from the response is
                // dropped. For example, toggles {1: false, 3: true} with response groups 1 and 2
                // give {1: false, 2: true}.
                val filtersToggled = viewStateHolder.state.value.groupFiltersToggled
                val groupFilters = yourSchedule.filters.groups.associate {
                    val groupIdToggled = if (filtersToggled.containsKey(it.id)) {
                        filtersToggled.getOrDefault(
                            key = it.id,
                            defaultValue = true
                        )
                    } else {
                        true
                    }
                    it.id to groupIdToggled
                }
                // The merged map is saved only on an editable screen; read-only toggles live only
                // in the view state.
                if (!isReadOnly) {
                    setOpenShiftGroupFiltersUseCase.execute(groupFilters)
                }
                // The filter flags are read from the current view state, so a filter toggled
                // during the request is applied here.
                val items = YourScheduleViewState.buildListItems(
                    shifts,
                    viewStateHolder.state.value.filtersMyAvailabilitySelected,
                    viewStateHolder.state.value.filtersPastShiftsSelected,
                    viewStateHolder.state.value.filtersOpenShiftsInAllGroupsSelected,
                    groupFilters
                )
                viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                    showLoading = false,
                    groups = yourSchedule.filters.groups.map {
                        GroupViewState(
                            groupId = it.id,
                            name = it.name
                        )
                    },
                    monthItems = items,
                    // Index of the first item on the selected day, or 0 when no item matches
                    scrolledItem = selectedDayOfMonth?.let { selectedDay ->
                        items
                            .indexOfFirst {
                                // Both item kinds carry an optional date. An item without one
                                // never matches, and when no item matches, the index of -1 is
                                // raised to 0.
                                val itemDay = when (it) {
                                    is YourScheduleListItemViewState.AvailabilityViewState -> it.date?.dayOfMonth
                                    is YourScheduleListItemViewState.ShiftViewState -> it.date?.dayOfMonth
                                }
                                itemDay == selectedDay
                            }
                            .coerceAtLeast(0)
                    },
                    animateScroll = hasDateSelection,
                    isFilterActive = hasActiveFilters(),
                    groupFiltersToggled = groupFilters,
                    showFullScreenError = false,
                    showFullScreenInternetConnectionError = false,
                    isRefreshing = false,
                    isShowingEmptyListView = items.isEmpty() && shifts.isNotEmpty(),
                    hasAvailability = shifts.isEmpty(),
                    isShowingEmptyListViewWithFilters = items.isEmpty() && hasActiveFilters()
                )
                // Cleared so that later refreshes and month changes neither animate the scroll nor
                // keep the shortcut behaviour.
                hasDateSelection = false
                // Called after the state is written, so its check sees the error flags already
                // cleared.
                trackViewLoaded(items)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Any other failure is logged and then shown in the state.
                TLog.logThrowable(throwable)
                // A failed refresh keeps the list on screen and only stops the indicator and sends
                // the event; a failed full load replaces the screen with the error view.
                if (isRefresh) {
                    viewStateHolder.mutableState.value =
                        viewStateHolder.state.value.copy(
                            isRefreshing = false
                        )
                    eventsHolder.eventFlow.tryEmit(
                        YourScheduleViewEvents.RefreshingError
                    )
                } else {
                    viewStateHolder.mutableState.value =
                        viewStateHolder.state.value.copy(
                            showLoading = false,
                            showFullScreenError = true
                        )
                }
            }
        }
    }

    /**
     * Reads the stored values, not the view state. Filtering counts as active when open shifts are
     * not OFF, or past shifts are hidden, or availability is hidden. For example, OFF, true and
     * true give false, while ON, true and true give true. A read-only screen always counts as
     * filtered.
     */
    fun hasActiveFilters(): Boolean {
        if (isReadOnly) return true
        return getOpenShiftFilterStateUseCase.execute() != YourScheduleOpenFilterStateEnumEntity.OFF ||
                !isScheduleHistoryFilterUseCase.execute() ||
                !isAvailabilityFilterUseCase.execute()
    }

    /**
     * Reads groupFiltersToggled from the view state, so a caller must write the new group map
     * first, as onFilterGroup does. Enabled with {1: true, 2: false} gives INTERMEDIATE; enabled
     * with {1: true, 2: true}, or with an empty map, gives ON; not enabled always gives OFF.
     */
    fun resolveOpenFilterState(
        isEnabled: Boolean
    ): YourScheduleOpenFilterStateEnumEntity {
        return when {
            !isEnabled -> YourScheduleOpenFilterStateEnumEntity.OFF
            !viewStateHolder.state.value.groupFiltersToggled.values.any { it.not() } -> YourScheduleOpenFilterStateEnumEntity.ON
            else -> YourScheduleOpenFilterStateEnumEntity.INTERMEDIATE
        }
    }

    /**
     * Nothing is tracked while an error screen is shown. monthsAhead counts whole months from
     * today to selectedDate and is negative for past months; for example, two months ahead on the
     * same day of the month gives 2. Only shift items are counted, not availability items.
     */
    fun trackViewLoaded(list: List<YourScheduleListItemViewState>) {
        if (viewStateHolder.state.value.showFullScreenError || viewStateHolder.state.value.showFullScreenInternetConnectionError) return
        val monthsAhead = ChronoUnit.MONTHS.between(
            LocalDate.now(),
            selectedDate
        )
        trackActivityEventUseCase.trackEvent(
            YourScheduleEvents.YourScheduleViewLoaded(
                list.count { it is YourScheduleListItemViewState.ShiftViewState },
                viewStateHolder.state.value.filtersOpenShiftsInAllGroupsSelected != ToggleableState.Off,
                viewStateHolder.state.value.filtersPastShiftsSelected,
                viewStateHolder.state.value.filtersMyAvailabilitySelected,
                monthsAhead.toInt(),
                navigationPath
            )
        )
    }

    /**
     * Navigation is handed to the use case; the view model keeps no back-stack state.
     */
    fun onBackPressed() {
        goBackUseCase.goBack()
    }

    /**
     * Tracks the tap, then opens the shift's details. An open shift is opened as an open shift,
     * any other stage as the user's own.
     */
    fun onOpenShiftDetails(shiftId: Long, shiftStage: ShiftStage) {
        val isOpenShift = shiftStage == ShiftStage.OPEN
        trackActivityEventUseCase.trackEvent(
            YourScheduleEvents.YourScheduleShiftClicked(
                if (isOpenShift) YourScheduleEvents.YourScheduleAssignmentType.Open else YourScheduleEvents.YourScheduleAssignmentType.Assigned,
                navigationPath
            )
        )
        goToShiftDetailsUseCase.goToShiftDetails(
            shiftId,
            if (isOpenShift) ShiftAssignmentTypeEntity.OPEN_SHIFT else ShiftAssignmentTypeEntity.YOUR_SHIFT,
            false,
            navigationPath
        )
    }

    /**
     * Moves one month back; the day of the month is kept where that month allows.
     */
    fun onLoadPreviousMonth() {
        changeMonth(-1)
    }

    /**
     * Moves one month forward in the same way.
     */
    fun onLoadNextMonth() {
        changeMonth(1)
    }

    /**
     * Moves the selected date by whole months and loads that month. A day picked from a shortcut or
     * widget is not scrolled to any more.
     */
    private fun changeMonth(months: Long) {
        // plusMonths clamps the day to the target month's length, so day 31 moved into a 30-day
        // month becomes day 30, and later moves start from that day.
        selectedDate = selectedDate.plusMonths(months)
        selectedDayOfMonth = null
        // The old scroll target is cleared at once, so the new month's list is not scrolled to a
        // position from the previous month.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            monthAndYear = YourScheduleViewState.formatMonthAndYear(selectedDate),
            scrolledItem = null
        )
        loadData(false)
    }

    /**
     * A retry reloads with the full-screen loader, as on first open.
     */
    fun onTryAgainClicked() {
        loadData(false)
    }

    /**
     * Pull-to-refresh keeps the list visible and, on failure, reports through RefreshingError
     * instead of the error screen.
     */
    fun onRefresh() {
        loadData(true)
    }

    /**
     * Turns open shifts on or off in every group at once.
     */
    fun onFilterAllOpenShifts(isEnabled: Boolean) {
        // Only groups already in the map are changed. Before the first load the map can be empty,
        // and then only the overall checkbox changes.
        val groupFilters = viewStateHolder.state.value.groupFiltersToggled.mapValues { isEnabled }
        val openFilterState = if (isEnabled) YourScheduleOpenFilterStateEnumEntity.ON else YourScheduleOpenFilterStateEnumEntity.OFF
        if (!isReadOnly) {
            setOpenShiftGroupFiltersUseCase.execute(groupFilters)
            // Both the per-group map and the overall state are saved, so a later load restores
            // them together.
            setOpenShiftsFilterUseCase.yourScheduleFilterRepository.setOpenShiftFilterState(openFilterState)
        }
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            groupFiltersToggled = groupFilters,
            filtersOpenShiftsInAllGroupsSelected = openFilterState.toToggleableState()
        )
        // Filter changes reuse the loaded days and never start a request.
        rebuildList()
    }

    /**
     * Toggles open shifts of one group; the all-groups checkbox then shows on, off or partly on.
     */
    fun onFilterGroup(groupId: Long, isToggled: Boolean) {
        // The plus operator replaces this group's entry or adds it if the group was unknown; the
        // other groups keep their values.
        val groupFilters = viewStateHolder.state.value.groupFiltersToggled + (groupId to isToggled)
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(groupFiltersToggled = groupFilters)
        // The filter counts as enabled while at least one group is on, so turning off the last
        // group gives OFF rather than INTERMEDIATE.
        val openFilterState = resolveOpenFilterState(groupFilters.values.any { it })
        if (!isReadOnly) {
            setOpenShiftGroupFiltersUseCase.execute(groupFilters)
            setOpenShiftsFilterUseCase.yourScheduleFilterRepository.setOpenShiftFilterState(openFilterState)
        }
        // Written after saving, so the checkbox and the stored state show the same value.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            filtersOpenShiftsInAllGroupsSelected = openFilterState.toToggleableState()
        )
        rebuildList()
    }

    fun onFilterAvailabilityClicked(isSelected: Boolean) {
        // Saved before rebuildList, because hasActiveFilters there reads the stored value and not
        // the view state.
        if (!isReadOnly) {
            setAvailabilityFilterUseCase.yourScheduleFilterRepository.setAvailabilityFilter(isSelected)
        }
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(filtersMyAvailabilitySelected = isSelected)
        rebuildList()
    }

    /**
     * Same order as the availability filter: save, update the state, then rebuild the list.
     */
    fun onFilterScheduleHistoryClicked(isSelected: Boolean) {
        if (!isReadOnly) {
            setScheduleHistoryFilterUseCase.yourScheduleFilterRepository.setScheduleHistoryFilter(isSelected)
        }
        // The view state is updated even when read-only, so a read-only screen can still filter
        // its list for the session.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(filtersPastShiftsSelected = isSelected)
        rebuildList()
    }

    /**
     * Shows the tapped availability in the bottom sheet.
     */
    fun onClickAvailability(availability: YourScheduleListItemViewState.AvailabilityViewState) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            bottomSheetContent = availability,
            isBottomSheetShowing = true
        )
    }

    /**
     * Keeps the flag in step when the sheet is opened or dismissed by the user rather than by this
     * view model.
     */
    fun onBottomSheetValueChanged(isShowing: Boolean) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(isBottomSheetShowing = isShowing)
    }

    /**
     * Only tracks the event; the filter panel's contents come from the view state.
     */
    fun onFilterOpened() {
        trackActivityEventUseCase.trackEvent(YourScheduleEvents.YourScheduleFiltersOpened(navigationPath))
    }

    /**
     * Rebuilds the month list from the last loaded days with the current filters, without a new
     * request.
     */
    private fun rebuildList() {
        // One snapshot is used for both the filters and the copy, so the update starts from the
        // state the items were built from.
        val state = viewStateHolder.state.value
        val items = YourScheduleViewState.buildListItems(
            shifts,
            state.filtersMyAvailabilitySelected,
            state.filtersPastShiftsSelected,
            state.filtersOpenShiftsInAllGroupsSelected,
            state.groupFiltersToggled
        )
        // Unlike fetchData, this leaves hasAvailability and the scroll position as they were.
        viewStateHolder.mutableState.value = state.copy(
            monthItems = items,
            isFilterActive = hasActiveFilters(),
            isShowingEmptyListView = items.isEmpty() && shifts.isNotEmpty(),
            isShowingEmptyListViewWithFilters = items.isEmpty() && hasActiveFilters()
        )
    }

    companion object {
        /**
         * Maps the stored three-way open-shift state onto the checkbox; INTERMEDIATE, meaning only
         * some groups are on, shows as Indeterminate.
         */
        fun YourScheduleOpenFilterStateEnumEntity.toToggleableState(): ToggleableState =
            when (this) {
                YourScheduleOpenFilterStateEnumEntity.ON -> ToggleableState.On
                YourScheduleOpenFilterStateEnumEntity.OFF -> ToggleableState.Off
                YourScheduleOpenFilterStateEnumEntity.INTERMEDIATE -> ToggleableState.Indeterminate
            }
    }
}
