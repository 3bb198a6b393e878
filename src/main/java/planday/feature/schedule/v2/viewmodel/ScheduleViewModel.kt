/*
 * Turns the schedule streams for load status, grid projection, day notes, focus and context into
 * four StateFlows for the schedule screen, and passes user actions to use cases launched in
 * viewModelScope. Each init coroutine collects one source and writes the state it feeds. The
 * mutable fields (context, projection, currency, view mode, permissions) are filled by those
 * collectors and read later by the action handlers and the tracking calls. The currency is loaded
 * before grid collection starts, so projected sections format costs with it. Quick create either
 * emits a ScheduleAction for the screen or navigates to full create, and the listener it hands
 * over reloads the days that changed.
 */
package planday.feature.schedule.v2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import planday.domain.hr.entities.ProfileEntity
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.feature.schedule.v2.view.components.grid.ScheduleCurrency
import planday.feature.schedule.v2.view.components.grid.ScheduleQuickCreateContext
import planday.feature.schedule.v2.view.components.grid.ScheduleSectionKind
import planday.feature.schedule.v2.viewmodel.mapper.ScheduleGridProjector
import planday.feature.schedule.v2.viewmodel.mapper.collectSectionIds
import planday.feature.schedule.v2.viewmodel.mapper.initials
import planday.feature.schedule.v2.viewmodel.mapper.sortModeLabel
import planday.feature.schedule.v2.viewmodel.mapper.viewModeLabel
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleDayNoteViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleFocusViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAccess
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDisplay
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridTimeline
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleHeaderViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleLoadStatus
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.entity.FirstDayOfWeek
import planday.shared.shared.mobile.schedule.grid.domain.entity.PendingShiftChange
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.shared.shared.mobile.schedule.grid.domain.usecase.GetScheduleDepartmentsUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.IsScheduleRowCollapsedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.JumpToScheduleDateUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleContextUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleDayNotesUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleFocusUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleGridUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleStatusUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.RefreshScheduleContextUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.RefreshScheduleUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ReloadScheduleDaysUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SelectScheduleDepartmentUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleAnchorUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleRowCollapsedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleSortModeUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.SetScheduleViewModeUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.loadScheduleDepartments
import planday.shared.shared.mobile.schedule.grid.state.ScheduleEdgeLoad
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridProjection
import planday.shared.shared.mobile.schedule.grid.state.ScheduleLoadStatus as GridLoadStatus
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

/**
 * One-shot UI actions go out through the events flow from HasEventsImpl; state goes out through
 * the StateFlows. setViewModeUseCase is a plain constructor parameter, not a stored property.
 */
class ScheduleViewModel(
    private val observeGridUseCase: ObserveScheduleGridUseCase,
    private val observeStatusUseCase: ObserveScheduleStatusUseCase,
    private val observeDayNotesUseCase: ObserveScheduleDayNotesUseCase,
    private val observeFocusUseCase: ObserveScheduleFocusUseCase,
    private val observeContextUseCase: ObserveScheduleContextUseCase,
    private val refreshContextUseCase: RefreshScheduleContextUseCase,
    private val refreshScheduleUseCase: RefreshScheduleUseCase,
    private val setSortModeUseCase: SetScheduleSortModeUseCase,
    setViewModeUseCase: SetScheduleViewModeUseCase,
    private val setAnchorUseCase: SetScheduleAnchorUseCase,
    private val jumpToDateUseCase: JumpToScheduleDateUseCase,
    private val selectDepartmentUseCase: SelectScheduleDepartmentUseCase,
    private val getDepartmentsUseCase: GetScheduleDepartmentsUseCase,
    private val reloadDaysUseCase: ReloadScheduleDaysUseCase,
    private val goToFullCreateShiftUseCase: GoToFullCreateShiftUseCase,
    private val goToEditShiftUseCase: GoToEditShiftUseCase,
    private val goToShiftDetailsUseCase: GoToShiftDetailsUseCase,
    private val preferencesStorage: ScheduleGridPreferencesStorage,
    private val setRowCollapsedUseCase: SetScheduleRowCollapsedUseCase,
    private val isRowCollapsedUseCase: IsScheduleRowCollapsedUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel(), HasEvents<ScheduleViewModel.ScheduleAction> by HasEventsImpl() {

    // Shows Loading with an empty subtitle and lastUpdatedMillis 0 until the status stream emits;
    // periodMode starts as THREE_DAY until a saved view mode is found.
    private val headerStateFlow = MutableStateFlow(
        ScheduleHeaderViewState(
            status = ScheduleLoadStatus.Loading,
            selectedScheduleView = ScheduleSortMode.EMPLOYEES,
            subtitle = "",
            lastUpdatedMillis = 0L,
            periodMode = ScheduleViewMode.THREE_DAY,
        ),
    )
    // Read-only view of the header; currentSortModeName and onScheduleViewTypeSelected also read
    // the sort mode back from it.
    val headerState: StateFlow<ScheduleHeaderViewState> = headerStateFlow.asStateFlow()

    // Until the first non-null projection arrives, the grid is empty and every access flag is
    // false, so no create or publish actions are offered. Both timeline dates are taken from
    // LocalDate.now() when the view model is built.
    private val gridStateFlow = MutableStateFlow(
        ScheduleGridViewState(
            sections = emptyList(),
            collapsedSectionIds = emptySet(),
            timeline = ScheduleGridTimeline(
                visibleDates = emptyList(),
                conflictDates = emptySet(),
                focusedDate = LocalDate.now(),
                anchorDate = LocalDate.now(),
                salaryLockedDates = emptySet(),
                hiddenReorderSalaryLockedDates = emptySet(),
            ),
            access = ScheduleGridAccess(
                canCreateShift = false,
                canPublishShift = false,
                canViewNotes = false,
                canEditNotes = false,
            ),
            display = ScheduleGridDisplay(
                showCost = false,
                showAbsences = false,
                showAvailability = false,
            ),
            weekStartDay = DayOfWeek.MONDAY,
            currency = ScheduleCurrency.Euro,
        ),
    )
    val gridState: StateFlow<ScheduleGridViewState> = gridStateFlow.asStateFlow()

    // Keyed by java.time dates; the collector converts the kotlinx keys coming from the use case.
    private val dayNotesStateFlow = MutableStateFlow<Map<LocalDate, ScheduleDayNoteViewState>>(emptyMap())
    val dayNotesState: StateFlow<Map<LocalDate, ScheduleDayNoteViewState>> = dayNotesStateFlow.asStateFlow()

    // Starts on today with token 0; every focus emission replaces it with the source's date and
    // jumpToken.
    private val focusStateFlow = MutableStateFlow(ScheduleFocusViewState(LocalDate.now(), 0))
    val focusState: StateFlow<ScheduleFocusViewState> = focusStateFlow.asStateFlow()

    // Null until the context stream emits, and set back to null if the stream emits null;
    // onQuickCreate does nothing while it is null.
    private var currentContext: ScheduleContext? = null
    // Last non-null projection; onQuickCreate reads skillsEnabled from it, which counts as false
    // before any projection arrives.
    private var currentProjection: ScheduleGridProjection? = null
    // Euro until loadCurrency succeeds; onGrid passes it to the projector and copies it into the
    // grid state.
    private var currency: ScheduleCurrency = ScheduleCurrency.Euro
    // Changed only from the saved preferences in the context collector; read for the mode label in
    // every tracked event.
    private var viewMode: ScheduleViewMode = ScheduleViewMode.THREE_DAY
    // Replaced by each non-null projection and copied into the grid's access flags.
    private var permissions: ScheduleGridPermissions = ScheduleGridPermissions.NONE

    // Builds section view states from a projection; its project call suspends the grid collector.
    private val projector = ScheduleGridProjector(coroutineContextProvider)

    // Handed to full create navigation in onQuickCreate; its callbacks reload only the affected
    // dates.
    private val createShiftListener: CreateShiftListener = object : CreateShiftListener {
        // Dismissing without changes leaves the loaded days as they are.
        override fun onDismissed() {
            // Nothing to reload.
        }

        // Dates whose shifts changed are reloaded with no pending change attached.
        override fun onDatesChanged(dates: List<LocalDate>) {
            reloadDays(dates)
        }

        // The pending change is passed along with the dates so the reload can take it into
        // account.
        override fun onPendingShiftChange(dates: List<LocalDate>, change: PendingShiftChange) {
            reloadDays(dates, change)
        }
    }

    // Starts five independent collectors and one context refresh; they run concurrently, so the
    // order of the first emissions between streams is not fixed.
    init {
        viewModelScope.launch {
            // The Kotlin load status is refined by the sync state only for CONTENT, with a fixed
            // precedence: refreshing, then edge network error, edge error and edge loading. For
            // example, CONTENT with isRefreshing true and edgeLoad ERROR shows Refreshing.
            observeStatusUseCase.stateHolder.value.status.collect { status ->
                val syncState = status.syncState
                val loadStatus = when (status.loadStatus) {
                    GridLoadStatus.LOADING -> ScheduleLoadStatus.Loading
                    GridLoadStatus.ERROR -> ScheduleLoadStatus.Error
                    GridLoadStatus.NETWORK_ERROR -> ScheduleLoadStatus.NetworkError
                    GridLoadStatus.CONTENT -> when {
                        syncState.isRefreshing -> ScheduleLoadStatus.Refreshing
                        syncState.edgeLoad == ScheduleEdgeLoad.NETWORK_ERROR -> ScheduleLoadStatus.EdgeNetworkError
                        syncState.edgeLoad == ScheduleEdgeLoad.ERROR -> ScheduleLoadStatus.EdgeError
                        syncState.edgeLoad == ScheduleEdgeLoad.LOADING -> ScheduleLoadStatus.EdgeLoading
                        else -> ScheduleLoadStatus.Content
                    }
                }
                // Copies the current header so that periodMode, which the context collector owns,
                // is kept; a null department name becomes an empty subtitle.
                headerStateFlow.value = headerStateFlow.value.copy(
                    status = loadStatus,
                    selectedScheduleView = status.sortMode,
                    subtitle = status.departmentName ?: "",
                    lastUpdatedMillis = syncState.fetchedAtMillis,
                )
            }
        }

        // loadCurrency finishes, or fails and keeps Euro, before grid collection starts in the
        // same coroutine.
        viewModelScope.launch {
            loadCurrency()
            observeGridUseCase.stateHolder.value.projection.collect { projection ->
                onGrid(projection)
            }
        }

        // Each emission replaces the whole notes map, so dates missing from the source disappear
        // from the UI.
        viewModelScope.launch {
            observeDayNotesUseCase.stateHolder.value.dayNotes.collect { notes ->
                dayNotesStateFlow.value = notes
                    .mapKeys { it.key.toJavaLocalDate() }
                    .mapValues { ScheduleDayNoteViewState(shiftNote = it.value.shiftNote, managerNote = it.value.managerNote) }
            }
        }

        viewModelScope.launch {
            // A new focus view state is written for each emission, even when the date is the same.
            observeFocusUseCase.stateHolder.value.focus.collect { focus ->
                focusStateFlow.value = ScheduleFocusViewState(focus.date.toJavaLocalDate(), focus.jumpToken)
            }
        }

        viewModelScope.launch {
            // currentContext is updated before the null check, so a null context also blocks quick
            // create.
            observeContextUseCase.contextProvider.value.context.collect { scheduleContext ->
                currentContext = scheduleContext
                if (scheduleContext == null) return@collect
                // A failing or empty preference load yields null, and the current view mode is
                // kept.
                val savedMode = runCatching {
                    preferencesStorage.load(scheduleContext.portalId, scheduleContext.userId).viewMode
                }.getOrNull()
                viewMode = savedMode ?: viewMode
                // Only periodMode is touched; the status fields stay as the status collector last
                // set them.
                headerStateFlow.value = headerStateFlow.value.copy(periodMode = viewMode)
            }
        }

        viewModelScope.launch {
            // Initial context refresh; a failure is only logged and the header keeps whatever the
            // status stream reports.
            runCatching { refreshContextUseCase.contextProvider.value.refresh() }
                .onFailure { TLog.logThrowable(it) }
        }
    }

    // Asks for a fresh profile; if that fails the method returns and the Euro default stays. The
    // symbol counts as before the amount unless it is found in the pattern after the first '#' or
    // '0'.
    private suspend fun loadCurrency() {
        val profile = runCatching<ProfileEntity> { getProfileUseCase.repository.getProfile(forceRefresh = true) }
            .onFailure { TLog.logThrowable(it) }
            .getOrNull()
            ?: return
        val currencyEntity = profile.portal.currency
        val symbol = currencyEntity.symbol
        val code = currencyEntity.code
        val pattern = currencyEntity.pattern
        // Index of the first digit placeholder, or -1 when the pattern has none.
        val amountStart = pattern.indexOfFirst { it == '#' || it == '0' }
        // Looks for the literal symbol first, then the generic currency sign. With no digit
        // placeholder the position is forced to -1, which leads to symbol-first.
        val symbolPos = when {
            amountStart < 0 -> -1
            symbol.isNotEmpty() && pattern.indexOf(symbol) >= 0 -> pattern.indexOf(symbol)
            pattern.indexOf('¤') >= 0 -> pattern.indexOf('¤')
            else -> -1
        }
        // Examples: pattern "¤#,##0.00" puts ¤ at 0 before amountStart 1, so true; "#,##0.00 ¤"
        // puts ¤ at 9 after amountStart 0, so false; a pattern with neither symbol nor ¤ gives
        // true.
        val symbolBeforeAmount = symbolPos < 0 || symbolPos < amountStart
        currency = ScheduleCurrency(symbol = symbol, code = code, symbolBeforeAmount = symbolBeforeAmount)
        // Updates the grid right away, not waiting for the next projection; later projections
        // reuse the same currency field.
        gridStateFlow.value = gridStateFlow.value.copy(currency = currency)
    }

    // A null projection is ignored, so the last grid stays on screen.
    private suspend fun onGrid(projection: ScheduleGridProjection?) {
        if (projection == null) return
        permissions = projection.permissions
        currentProjection = projection

        // collapsedIdsFor is passed as a callback so the projector can ask which of its built
        // sections are stored as collapsed.
        val grid = projector.project(projection, currency, ::collapsedIdsFor)

        val value = gridStateFlow.value
        // Collapsed ids join the stored ones from the projector with those already in the UI, then
        // keep only ids still present in the new sections. Example: source {a}, current {b, c},
        // new sections holding a and b give {a, b}.
        gridStateFlow.value = value.copy(
            sections = grid.sections,
            collapsedSectionIds = (grid.collapsedSectionIdsFromSource + value.collapsedSectionIds) intersect
                grid.sections.flatMap { collectSectionIds(it) }.toSet(),
            timeline = ScheduleGridTimeline(
                visibleDates = grid.visibleDates,
                conflictDates = grid.conflictDates,
                focusedDate = grid.focusedDate,
                anchorDate = projection.timeline.anchor.date,
                salaryLockedDates = grid.salaryLockedDates,
                hiddenReorderSalaryLockedDates = grid.hiddenReorderSalaryLockedDates,
            ),
            access = ScheduleGridAccess(
                canCreateShift = permissions.canCreateShift,
                canPublishShift = permissions.canPublishShift,
                canViewNotes = permissions.canViewNotes,
                canEditNotes = permissions.canEditNotes,
            ),
            display = ScheduleGridDisplay(
                showCost = projection.visibility.showCost,
                showAbsences = projection.visibility.showAbsences,
                showAvailability = projection.visibility.showAvailability,
            ),
            weekStartDay = when (projection.firstDayOfWeek) {
                FirstDayOfWeek.MONDAY -> DayOfWeek.MONDAY
                FirstDayOfWeek.TUESDAY -> DayOfWeek.TUESDAY
                FirstDayOfWeek.WEDNESDAY -> DayOfWeek.WEDNESDAY
                FirstDayOfWeek.THURSDAY -> DayOfWeek.THURSDAY
                FirstDayOfWeek.FRIDAY -> DayOfWeek.FRIDAY
                FirstDayOfWeek.SATURDAY -> DayOfWeek.SATURDAY
                FirstDayOfWeek.SUNDAY -> DayOfWeek.SUNDAY
                // A projection without a first day of week falls back to Monday, the same as the
                // initial state.
                null -> DayOfWeek.MONDAY
            },
            currency = currency,
        )
    }

    // Ids of the given sections whose rows are stored as collapsed for the current context.
    private fun collapsedIdsFor(sections: List<ScheduleGridSectionViewState>): Set<String> =
        sections.flatMap { collectSectionIds(it) }.filter { id ->
            id.toLongOrNull()?.let { rowId ->
                isRowCollapsedUseCase.contextProvider.value.context.value
                    ?.let { context ->
                        isRowCollapsedUseCase.preferencesStorage.value.store.getBoolean(
                            ScheduleGridPreferencesStorage.collapsedKey(rowId, context.userId, context.portalId),
                        )
                    }
                    ?: false
            } ?: false
        }.toSet()

    // Reloads the department list and selects the entry whose id matches. An unknown id selects
    // nothing, and any failure is only logged.
    fun onDepartmentSelected(departmentId: Long) {
        viewModelScope.launch {
            runCatching {
                val departments = loadScheduleDepartments(
                    getDepartmentsUseCase.repository.value,
                    getDepartmentsUseCase.accountRepository.value,
                    false,
                )
                departments.firstOrNull { it.id == departmentId }?.let {
                    selectDepartmentUseCase.stateHolder.value.selectDepartment(it)
                }
            }.onFailure { TLog.logThrowable(it) }
        }
    }

    // The event is tracked at once, before the jump runs; a failed jump is only logged and no
    // error is shown.
    fun onJumpToDate(date: LocalDate, isToday: Boolean) {
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.DateSelected(
                type = if (isToday) ScheduleEvents.SelectionTypeEventName.Today else ScheduleEvents.SelectionTypeEventName.Picker,
                mode = viewModeLabel(viewMode),
                view = currentSortModeName(),
            ),
        )
        viewModelScope.launch {
            runCatching {
                jumpToDateUseCase.stateHolder.value.jumpTo(date.toKotlinLocalDate())
            }.onFailure { TLog.logThrowable(it) }
        }
    }

    // Pull-to-refresh; progress and errors reach the header only through the status stream.
    fun onRefresh() {
        viewModelScope.launch {
            runCatching { refreshScheduleUseCase.stateHolder.value.refresh() }
                .onFailure { TLog.logThrowable(it) }
        }
    }

    // The change is tracked only when the mode differs from the header's current one, but
    // setSortMode is still called for the same mode.
    fun onScheduleViewTypeSelected(sortMode: ScheduleSortMode) {
        val previous = headerState.value.selectedScheduleView
        if (sortMode != previous) {
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.SortModeChanged(
                    view = sortModeLabel(sortMode),
                    previousView = sortModeLabel(previous),
                    mode = viewModeLabel(viewMode),
                ),
            )
        }
        viewModelScope.launch {
            runCatching {
                setSortModeUseCase.stateHolder.value.setSortMode(sortMode)
            }.onFailure { TLog.logThrowable(it) }
        }
    }

    // The header is switched to Loading before any work starts, so the error view is left at once.
    fun onTryAgainClicked() {
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.RefreshTriggered(
                mode = viewModeLabel(viewMode),
                view = currentSortModeName(),
                invalidatingFilters = false,
            ),
        )
        headerStateFlow.value = headerStateFlow.value.copy(status = ScheduleLoadStatus.Loading)
        // The context is refreshed before the schedule, in order within one coroutine; the
        // schedule refresh still runs if the context refresh fails.
        viewModelScope.launch {
            runCatching { refreshContextUseCase.contextProvider.value.refresh() }.onFailure { TLog.logThrowable(it) }
            runCatching { refreshScheduleUseCase.stateHolder.value.refresh() }.onFailure { TLog.logThrowable(it) }
        }
    }

    // Checks are made in order: a salary-locked date emits an error action, and a missing
    // department id returns silently. Then the section details are built, and the publish
    // permission picks quick create or full create.
    fun onQuickCreate(context: ScheduleQuickCreateContext) {
        val state = gridState.value
        val date = context.date
        val sectionId = context.sectionId
        val sectionKind = context.sectionKind
        val sectionName = context.sectionName
        val groupId = context.groupId
        val groupName = context.groupName
        // Salary lock is checked against the current grid timeline, before context or permissions
        // are looked at.
        if (date in state.timeline.salaryLockedDates) {
            events.tryEmit(ScheduleAction.ShowSalaryLockedError)
            return
        }
        // Returns with no feedback while the context is missing.
        val departmentId = currentContext?.departmentId ?: return
        val subtitle = headerState.value.subtitle
        // Ids that are null or not numeric become 0L; a null section name becomes "". OPEN_SHIFT
        // gets isFirst true, and any kind not listed gets an open-shift entry with isFirst false.
        val details = when (sectionKind) {
            ScheduleSectionKind.EMPLOYEE -> SectionDetailsEntity.ScheduleEmployeeView(
                subtitle = subtitle,
                name = sectionName ?: "",
                profileImageInfo = null,
                initials = initials(sectionName),
                departmentId = departmentId,
                employeeId = sectionId?.toLongOrNull() ?: 0L,
            )
            ScheduleSectionKind.GROUP -> SectionDetailsEntity.ScheduleGroupView(
                departmentId = departmentId,
                groupId = sectionId?.toLongOrNull() ?: 0L,
                subtitle = subtitle,
                name = sectionName ?: "",
            )
            ScheduleSectionKind.POSITION -> SectionDetailsEntity.SchedulePositionView(
                departmentId = departmentId,
                groupId = groupId ?: 0L,
                subtitle = subtitle,
                groupName = groupName,
                name = sectionName ?: "",
                positionId = sectionId?.toLongOrNull() ?: 0L,
            )
            ScheduleSectionKind.OPEN_SHIFT -> SectionDetailsEntity.ScheduleOpenShift(
                departmentId = departmentId,
                subtitle = subtitle,
                isFirst = true,
            )
            else -> SectionDetailsEntity.ScheduleOpenShift(
                departmentId = departmentId,
                subtitle = subtitle,
                isFirst = false,
            )
        }

        // False when no projection has arrived yet or the projection has no scheduling behaviors.
        val skillsEnabled = currentProjection?.schedulingBehaviors?.skillsEnabled ?: false
        // Users who can publish get the quick create sheet through an event; the others are sent
        // to full create, with the listener attached.
        if (state.access.canPublishShift) {
            trackCreateShiftOpened(details, ScheduleEvents.CreateTypeEventName.Quick)
            events.tryEmit(ScheduleAction.OpenQuickCreate(date, details, skillsEnabled))
        } else {
            trackCreateShiftOpened(details, ScheduleEvents.CreateTypeEventName.Full)
            // Only the fields that match the section kind are filled; the others are null. For a
            // position, the group comes from the context's groupId, not from the section id.
            goToFullCreateShiftUseCase.navigate(
                precedentPaths = listOf(NavigationPath.Schedule),
                quickCreateDataTransferEntity = QuickCreateDataTransferEntity(
                    employeeId = if (sectionKind == ScheduleSectionKind.EMPLOYEE) sectionId?.toLongOrNull() else null,
                    employeeName = if (sectionKind == ScheduleSectionKind.EMPLOYEE) sectionName else null,
                    employeeInitials = if (sectionKind == ScheduleSectionKind.EMPLOYEE && sectionName != null) initials(sectionName) else null,
                    employeeImageUrl = null,
                    positionId = if (sectionKind == ScheduleSectionKind.POSITION) sectionId?.toLongOrNull() else null,
                    positionName = if (sectionKind == ScheduleSectionKind.POSITION) sectionName else null,
                    departmentId = departmentId,
                    departmentName = subtitle,
                    groupId = when (sectionKind) {
                        // For a group section, the section id itself is the group id.
                        ScheduleSectionKind.GROUP -> sectionId?.toLongOrNull()
                        // A position carries its parent group from the quick-create context.
                        ScheduleSectionKind.POSITION -> groupId
                        else -> null
                    },
                    groupName = when (sectionKind) {
                        ScheduleSectionKind.GROUP -> sectionName
                        ScheduleSectionKind.POSITION -> groupName
                        else -> null
                    },
                    date = date,
                    isRolesBehaviorEnabled = skillsEnabled,
                ),
                shiftsListener = createShiftListener,
            )
        }
    }

    // Reflects the header, which follows the status stream and starts at EMPLOYEES.
    fun currentSortModeName(): String = sortModeLabel(headerState.value.selectedScheduleView)

    // Called from the create-shift listener callbacks; an empty list does nothing. The reload is
    // called directly, not launched, and failures are only logged.
    private fun reloadDays(list: List<LocalDate>, change: PendingShiftChange? = null) {
        if (list.isEmpty()) return
        runCatching {
            reloadDaysUseCase.stateHolder.value.reloadDays(
                dates = list.map { it.toKotlinLocalDate() },
                shiftChange = change,
            )
        }.onFailure { TLog.logThrowable(it) }
    }

    // Reports which kind of section the create flow was opened from and whether it went to quick
    // or full create.
    private fun trackCreateShiftOpened(
        details: SectionDetailsEntity,
        type: ScheduleEvents.CreateTypeEventName,
    ) {
        // The precedent path is always Schedule, matching the path given to full create
        // navigation.
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.CreateShiftOpened(
                precedentPath = listOf(NavigationPath.Schedule),
                shiftPeriod = if (details is SectionDetailsEntity.ScheduleOpenShift) {
                    // Any open-shift details count as Open, including the isFirst false fallback.
                    ScheduleEvents.ScheduleAssignmentTypeEventName.Open
                } else {
                    ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
                },
                originView = when (details) {
                    is SectionDetailsEntity.ScheduleEmployeeView -> ScheduleEvents.OriginViewEventName.Employees
                    is SectionDetailsEntity.ScheduleGroupView -> ScheduleEvents.OriginViewEventName.Groups
                    is SectionDetailsEntity.SchedulePositionView -> ScheduleEvents.OriginViewEventName.Positions
                    else -> ScheduleEvents.OriginViewEventName.None
                },
                type = type,
            ),
        )
    }

    // One-shot actions for the screen, emitted through the events flow and not kept in state.
    sealed interface ScheduleAction {
        /**
         * Asks the screen to open quick create for the date and section, with the skills flag from
         * the current projection.
         */
        data class OpenQuickCreate(
            val date: LocalDate,
            val sectionDetails: SectionDetailsEntity,
            val skillsEnabled: Boolean,
        ) : ScheduleAction

        /**
         * Emitted when quick create is tried on a date in salaryLockedDates.
         */
        data object ShowSalaryLockedError : ScheduleAction
    }
}
