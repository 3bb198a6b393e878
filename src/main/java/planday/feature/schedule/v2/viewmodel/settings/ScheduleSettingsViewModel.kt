/*
 * Backs the schedule settings sheet: it restores saved display preferences for the current portal
 * and user into a draft, loads the department list, mirrors grid permission flags, and drives the
 * calendar-sync panel and the calendar-link copy. Everything the sheet shows lives in one
 * ScheduleSettingsViewState, while the private draft field keeps a baseline that dismiss compares
 * against and rolls back to. Creation starts independent coroutines: the preference restore, which
 * then triggers the first department load; the permission collector; and, when an account exists,
 * the sync-state collector. Department loads are deduplicated and versioned by a request counter
 * so only the newest result is published. The calendar-sync actions log failures, rethrow
 * cancellation and settle their flags through updateCalendarSyncState.
 */
package planday.feature.schedule.v2.viewmodel.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import planday.feature.schedule.v2.viewmodel.mapper.sortModeLabel
import planday.feature.schedule.v2.viewmodel.mapper.viewModeLabel
import planday.library.calendarsync.CalendarSyncManager
import planday.library.calendarsync.model.CalendarSyncState
import planday.library.calendarsync.oem.OemBackgroundLimits
import planday.shared.shared.calendartokens.domain.usecase.CopyCalendarLinkUseCase
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ApplyScheduleSettingsUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.GetScheduleDepartmentsUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleContextUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ObserveScheduleGridUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ToggleScheduleSettingsSectionExpandedUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.loadScheduleDepartments
import planday.shared.shared.tracking.domain.entity.CalendarSyncEvents
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

class ScheduleSettingsViewModel(
    private val getDepartmentsUseCase: GetScheduleDepartmentsUseCase,
    private val applySettingsUseCase: ApplyScheduleSettingsUseCase,
    private val toggleSectionExpandedUseCase: ToggleScheduleSettingsSectionExpandedUseCase,
    private val copyCalendarLinkUseCase: CopyCalendarLinkUseCase,
    private val calendarSyncManager: CalendarSyncManager,
    private val preferencesStorage: ScheduleGridPreferencesStorage,
    private val observeContextUseCase: ObserveScheduleContextUseCase,
    private val observeGridUseCase: ObserveScheduleGridUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel(),
    HasViewState<ScheduleSettingsViewState> by HasViewStateImpl(
        ScheduleSettingsViewState(
            draft = ScheduleSettingsDraft(
                selectedDepartment = null,
                sortMode = ScheduleSortMode.EMPLOYEES,
                viewMode = ScheduleViewMode.THREE_DAY,
                showPayroll = false,
                showAbsenceTimeOff = false,
            ),
            departmentsState = ScheduleDepartmentsLoadState.Idle,
            searchQuery = "",
            calendarSync = CalendarSyncViewState(
                syncState = CalendarSyncState.Disconnected,
            ),
        ),
    ),
    HasEvents<ScheduleSettingsEvent> by HasEventsImpl() {
    /**
     * Portal id of the first non-null schedule context, recorded during the preference restore;
     * null until then.
     */
    private var contextId: Long? = null
    /**
     * User id of that same context, stored next to contextId.
     */
    private var contextGroupId: Long? = null
    /**
     * Baseline draft: starts as the default, is replaced by restored preferences, and is what
     * dismiss compares the displayed draft (viewState.value.draft) against and restores.
     */
    private var draft: ScheduleSettingsDraft = viewState.value.draft
    /**
     * List from the last accepted department load, served without a network call while
     * departmentsLoaded is true.
     */
    private var departments: List<ScheduleGridDepartment> = emptyList()
    /**
     * Set only after a successful, non-superseded load; a failed load never clears it, so a later
     * non-refresh call still serves the earlier list.
     */
    private var departmentsLoaded = false

    // Incremented per department load so results of superseded loads are dropped.
    private var departmentsRequestId = 0

    /**
     * Shortcut for the calendar-sync slice, read from the current view state on each access.
     */
    private val calendarSyncViewState: CalendarSyncViewState
        get() = viewState.value.calendarSync

    /**
     * The launched coroutines don't wait on each other, so permission flags or sync state may land
     * before the preferences are restored.
     */
    init {
        // Restores the saved preferences for the current context into the draft,
        // then loads the department list.
        viewModelScope.launch {
            // Suspends until the context flow emits a non-null value; first never yields null
            // here, so the elvis only narrows the type.
            val context = observeContextUseCase.contextProvider.value
                .context
                .first { it != null }
                ?: return@launch
            // The user id is kept as the group id and the portal id as the context id; the pair
            // keys the preference load below.
            val groupId = context.userId
            val portalId = context.portalId
            contextId = portalId
            contextGroupId = groupId
            // A load failure is logged and treated like having no saved preferences. In both cases
            // the default draft is kept, and loading, tracking and the department load still run.
            val saved = try {
                preferencesStorage.load(portalId, groupId)
            } catch (error: Throwable) {
                TLog.logThrowable(error)
                null
            }
            // Only the five draft fields come from the saved record; the two expanded flags go
            // straight into the view state below.
            if (saved != null) {
                draft = ScheduleSettingsDraft(
                    selectedDepartment = saved.selectedDepartment,
                    sortMode = saved.sortMode,
                    viewMode = saved.viewMode,
                    showPayroll = saved.showPayroll,
                    showAbsenceTimeOff = saved.showAbsenceTimeOff,
                )
            }
            // Marks the restore as done even when nothing was saved; without a saved record the
            // elvis fallbacks keep the current expanded flags.
            viewState.update {
                copy(
                    draft = this@ScheduleSettingsViewModel.draft,
                    isLoaded = true,
                    isViewSettingsExpanded = saved?.isViewSettingsExpanded ?: isViewSettingsExpanded,
                    isCustomizeScheduleExpanded = saved?.isCustomizeScheduleExpanded ?: isCustomizeScheduleExpanded,
                )
            }
            // Reports the restored view and sort, or the defaults, as the starting values.
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.SettingsOpened(
                    initialView = viewModeLabel(draft.viewMode),
                    initialSort = sortModeLabel(draft.sortMode),
                ),
            )
            // On this first call departmentsLoaded is still false, so it takes the network path,
            // not the cache.
            loadDepartments(refresh = false)
        }

        // Mirror the grid projection's permission flags into the view state.
        viewModelScope.launch {
            // A null projection or one without permissions is skipped, so the last known flags
            // stay in place.
            observeGridUseCase.stateHolder.value.projection
                .collect { projection ->
                    val permissions = projection?.permissions ?: return@collect
                    viewState.update {
                        copy(
                            canViewPayrollCost = permissions.canViewPayrollCost,
                            canViewAbsence = permissions.canViewAbsence,
                        )
                    }
                }
        }

        // Subscribe to the current account's calendar-sync state so the panel
        // reflects it.
        calendarSyncManager.getCurrentAccountSyncUseCase.execute()?.let { accountId ->
            viewModelScope.launch {
                // The account id is read once at creation; with no account then, no collector runs
                // and syncState changes only through the actions below.
                calendarSyncManager.observeState(accountId).collect { state ->
                    updateCalendarSyncState { copy(syncState = state) }
                }
            }
        }
    }

    /**
     * Clears an earlier failure and marks the panel busy before the suspend call; this method only
     * settles isBusy and didConnectFail and never writes syncState.
     */
    fun connectCalendarSync() {
        updateCalendarSyncState { copy(didConnectFail = false, isBusy = true) }
        viewModelScope.launch {
            val connected = try {
                calendarSyncManager.connect()
                true
            } catch (error: Throwable) {
                // Cancellation propagates, so a cancelled connect skips both tracking and the flag
                // reset.
                if (error is CancellationException) throw error
                TLog.logThrowable(error)
                false
            }
            // The failure reason string is sent only when connected is false.
            trackActivityEventUseCase.trackEvent(
                CalendarSyncEvents.ConnectCompleted(
                    ENTRY_POINT,
                    connected,
                    if (!connected) "connect_failed" else null,
                ),
            )
            updateCalendarSyncState { copy(isBusy = false, didConnectFail = !connected) }
        }
    }

    /**
     * Takes one of three paths: the cached list when not refreshing, an early return when a
     * non-refresh call finds a load already pending, or a new load that bumps the request id.
     */
    private fun loadDepartments(refresh: Boolean) {
        // Serve the in-memory copy without a network call unless a refresh is requested.
        if (!refresh && departmentsLoaded) {
            viewState.update { copy(departmentsState = ScheduleDepartmentsLoadState.Content(departments)) }
            reconcileSelectedDepartment(departments)
            return
        }
        if (!refresh && viewState.value.departmentsState is ScheduleDepartmentsLoadState.Loading) return
        // A refresh always starts here and supersedes any pending load: load 1 in flight, the
        // refresh takes id 2, and when load 1 finishes 1 != 2, so its result or error is
        // discarded.
        val requestId = ++departmentsRequestId
        viewState.update { copy(departmentsState = ScheduleDepartmentsLoadState.Loading) }
        viewModelScope.launch {
            try {
                val loaded = loadScheduleDepartments(
                    getDepartmentsUseCase.repository.value,
                    getDepartmentsUseCase.accountRepository.value,
                    forceRefresh = refresh,
                )
                if (requestId != departmentsRequestId) return@launch
                departments = loaded
                departmentsLoaded = true
                // The selection is reconciled against the fresh list before the list is published
                // as Content.
                reconcileSelectedDepartment(loaded)
                viewState.update { copy(departmentsState = ScheduleDepartmentsLoadState.Content(loaded)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetworkUnavailableException) {
                TLog.printDebug(e)
                if (requestId == departmentsRequestId) {
                    viewState.update { copy(departmentsState = ScheduleDepartmentsLoadState.Offline) }
                }
            } catch (e: Exception) {
                TLog.printDebug(e)
                if (requestId == departmentsRequestId) {
                    viewState.update { copy(departmentsState = ScheduleDepartmentsLoadState.Error) }
                }
            }
        }
    }

    /**
     * Keeps `draft.selectedDepartment` and the displayed selection consistent
     * with [loaded]: if the previously-selected department still exists, refresh
     * it in case it changed server-side. A department missing from [loaded]
     * leaves the selection untouched.
     */
    private fun reconcileSelectedDepartment(loaded: List<ScheduleGridDepartment>) {
        // Reads the selection from the displayed draft, not from the baseline field.
        val loadedSelection = viewState.value.draft.selectedDepartment ?: return
        val refreshed = loaded.firstOrNull { it.id == loadedSelection.id }
        // Nothing changes when the department is gone from the list or equals the loaded copy.
        if (refreshed == null || refreshed == loadedSelection) return
        val nextSelectedDepartment = refreshed
        // Inside the update lambda draft resolves to the view state's draft, so this replaces the
        // displayed selection.
        viewState.update { copy(draft = draft.copy(selectedDepartment = nextSelectedDepartment)) }
        // The baseline follows only when it points at the same department: baseline id 7 and
        // displayed id 7 both take the refreshed 7, but a baseline of 3 stays 3, so dismiss still
        // restores 3.
        if (draft.selectedDepartment?.id == loadedSelection.id) {
            draft = draft.copy(selectedDepartment = nextSelectedDepartment)
        }
    }

    fun dismiss() {
        // A cancel is tracked only once the initial preference load ran, which keeps it paired with
        // SettingsOpened.
        if (viewState.value.isLoaded) {
            // initialView and initialSort come from the baseline; hasChanges is true when the
            // displayed draft differs from it.
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.SettingsCancelled(
                    initialView = viewModeLabel(draft.viewMode),
                    initialSort = sortModeLabel(draft.sortMode),
                    hasChanges = viewState.value.draft != draft,
                ),
            )
        }
        // Roll back live draft mutations so a cancelled sheet does not leak
        // unapplied changes.
        viewState.update { copy(draft = this@ScheduleSettingsViewModel.draft) }
        // Emitted after the rollback, so the displayed draft already matches the baseline.
        emitEvent(ScheduleSettingsEvent.Dismiss(null))
    }

    /**
     * Copies the calendar link and posts feedback on success or failure.
     * A no-op while a copy is in flight.
     */
    fun onCopyCalendarLinkClicked() {
        if (calendarSyncViewState.isCopyingLink) return
        // Clears the previous feedback so an old result is not shown while this copy runs.
        updateCalendarSyncState { copy(isCopyingLink = true, linkFeedback = null) }
        viewModelScope.launch {
            val feedback = try {
                copyCalendarLinkUseCase.repository.value.syncCalendarTokens()
                CalendarLinkFeedback.COPIED
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                TLog.logThrowable(error)
                // Network failures get their own feedback; every other non-cancellation error maps
                // to GENERIC_ERROR.
                if (error is NetworkUnavailableException) {
                    CalendarLinkFeedback.NETWORK_ERROR
                } else {
                    CalendarLinkFeedback.GENERIC_ERROR
                }
            }
            // succeeded is derived from the feedback, so only COPIED counts as success.
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.CalendarLinkCopied(succeeded = feedback == CalendarLinkFeedback.COPIED),
            )
            updateCalendarSyncState { copy(isCopyingLink = false, linkFeedback = feedback) }
        }
    }

    fun onDisconnectConfirmed() {
        // The confirmation is hidden before the busy check, so it closes even when the disconnect
        // is skipped because another action is in progress.
        updateCalendarSyncState { copy(showDisconnectConfirmation = false) }
        if (calendarSyncViewState.isBusy) return
        // Without a current account nothing is disconnected and isBusy is left untouched.
        val accountId = calendarSyncManager.getCurrentAccountSyncUseCase.execute() ?: return
        updateCalendarSyncState { copy(isBusy = true) }
        viewModelScope.launch {
            try {
                calendarSyncManager.disconnect(accountId)
            } catch (error: Throwable) {
                // Best-effort disconnect: settle to Disconnected even on failure,
                // unless cancelled.
                if (error is CancellationException) throw error
                TLog.logThrowable(error)
            }
            // Tracked whether or not the disconnect call succeeded.
            trackActivityEventUseCase.trackEvent(
                CalendarSyncEvents.DisconnectCompleted(ENTRY_POINT),
            )
            // Forces Disconnected locally and clears the busy, failure and background-limit flags;
            // a later emission from the observeState collector can still overwrite syncState.
            updateCalendarSyncState {
                copy(
                    syncState = CalendarSyncState.Disconnected,
                    isBusy = false,
                    didConnectFail = false,
                    backgroundLimit = null,
                )
            }
        }
    }

    fun onSheetResumed(hideSettingsPrompt: Boolean) {
        // Re-check a previously reported background limit.
        if (calendarSyncViewState.backgroundLimit != null) {
            // The reason is recomputed for the current account, or cleared to null when there is
            // no account.
            updateCalendarSyncState {
                copy(
                    backgroundLimit = calendarSyncManager.getCurrentAccountSyncUseCase.execute()
                        ?.let { calendarSyncManager.backgroundLimitReason(it) },
                )
            }
        }
        if (hideSettingsPrompt) {
            updateCalendarSyncState { copy(isSettingsPromptVisible = false) }
        }
        // The health refresh and pending-connection check need an account; without one the method
        // stops after the flag updates.
        val accountId = calendarSyncManager.getCurrentAccountSyncUseCase.execute() ?: return
        calendarSyncManager.refreshHealth(accountId)
        // syncState is read synchronously right after refreshHealth, so the sheet shows it without
        // waiting for the collector.
        updateCalendarSyncState { copy(syncState = calendarSyncManager.currentState(accountId)) }
        viewModelScope.launch {
            // A thrown error is logged and treated like no pending connection, so nothing is
            // tracked and didConnectFail is not set.
            val completed = try {
                calendarSyncManager.completePendingConnection(accountId)
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                TLog.logThrowable(error)
                false
            }
            if (!completed) return@launch
            // Reports a successful connect with the same event connectCalendarSync sends.
            trackActivityEventUseCase.trackEvent(
                CalendarSyncEvents.ConnectCompleted(ENTRY_POINT, true, null),
            )
            updateCalendarSyncState {
                copy(
                    syncState = calendarSyncManager.currentState(accountId),
                    isBusy = false,
                    didConnectFail = false,
                )
            }
        }
    }

    /**
     * Each call tracks another PermissionRationaleShown event, even when the rationale is already
     * visible.
     */
    fun showPermissionRationale() {
        updateCalendarSyncState { copy(isPermissionRationaleVisible = true) }
        trackActivityEventUseCase.trackEvent(
            CalendarSyncEvents.PermissionRationaleShown(ENTRY_POINT),
        )
    }

    /**
     * Every calendar-sync change goes through here, replacing only the calendarSync slice within
     * one viewState update.
     */
    private fun updateCalendarSyncState(transform: CalendarSyncViewState.() -> CalendarSyncViewState) {
        viewState.update { copy(calendarSync = calendarSync.transform()) }
    }

    companion object {
        /**
         * Entry point attached to each calendar-sync event this view model tracks.
         */
        val ENTRY_POINT: CalendarSyncEvents.EntryPoint = CalendarSyncEvents.EntryPoint.ScheduleSettings

        /**
         * Maps each OemBackgroundLimits reason to its tracking counterpart; as a when expression
         * with no else branch it must cover every Reason to compile.
         */
        fun backgroundLimitOf(reason: OemBackgroundLimits.Reason): CalendarSyncEvents.BackgroundLimit =
            when (reason) {
                OemBackgroundLimits.Reason.USER_RESTRICTED -> CalendarSyncEvents.BackgroundLimit.UserRestricted
                OemBackgroundLimits.Reason.OEM_BATTERY_MANAGER -> CalendarSyncEvents.BackgroundLimit.OemBatteryManager
            }
    }
}
