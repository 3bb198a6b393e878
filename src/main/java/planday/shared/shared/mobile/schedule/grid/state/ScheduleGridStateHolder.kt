/*
 * Keeps the schedule grid's state for one signed-in context: a date window around a focus date,
 * the days fetched for it, and the user's preferences and permissions, published as projection,
 * status, day-notes and focus StateFlows. Context changes arrive through the collector started in
 * init, and the public methods launch bodies on the holder's own scope, almost all of them under
 * one mutex; extendEdge instead guards itself with a flag. Each reload bumps a generation counter
 * and fans out up to three segment fetches (visible columns, past buffer, future buffer), and a
 * result is merged only while its generation still matches. Scroll extension, density growth and
 * local shift reloads fetch extra ranges and republish through publishProjection, which rebuilds
 * rows, timeline, notes and status from the day index.
 */
package planday.shared.shared.mobile.schedule.grid.state

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.general.domain.result.FetchOrigin
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarRepository
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider
import planday.shared.shared.mobile.schedule.grid.domain.entity.PendingShiftChange
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDay
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridQuery
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShift
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShiftActions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridUserPreferences
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSettingsSection
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSettingsUpdate
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.SchedulingBehaviors
import planday.shared.shared.mobile.schedule.grid.domain.pivot.RowKey
import planday.shared.shared.mobile.schedule.grid.domain.pivot.ScheduleRowSpan
import planday.shared.shared.mobile.schedule.grid.domain.pivot.buildRowSpans
import planday.shared.shared.tracing.schedule.ScheduleAbandonReason
import planday.shared.shared.tracing.schedule.ScheduleLoadOutcome
import planday.shared.shared.tracing.schedule.ScheduleOpenTracerImpl
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow

/**
 * Shared schedule-grid state: keeps a loaded date window around the focus date, fetches it in
 * segments (the visible columns first, then the past and future buffers) and publishes the merged
 * [projection], [status], [dayNotes] and [focus] flows.
 *
 * Horizontal scroll extends the window in place through [extendEdge]; once the window grows past
 * three full spans, the opposite edge is trimmed again.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ScheduleGridStateHolder(
    private val repository: MobileScheduleGridRepository,
    private val contextProvider: ScheduleContextProvider,
    private val preferencesStorage: ScheduleGridPreferencesStorage,
    private val clock: Clock,
    /** Schedule-open tracer; optional. */
    private val tracer: ScheduleOpenTracerImpl?,
    private val employeeCalendarRepository: EmployeeCalendarRepository?,
) {

    /**
     * Private scope on Dispatchers.Default with a SupervisorJob, so one failed segment or body
     * coroutine does not cancel its siblings or the context collector. Nothing here cancels the
     * scope itself; reset only starts a new generation.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Starts at ScheduleStatus defaults. showLoading, showLoadError and publishProjection each
     * replace it whole; only recenterOn copies it, to flag an edge load.
     */
    private val mutableStatus = MutableStateFlow(ScheduleStatus())
    val status: StateFlow<ScheduleStatus> = mutableStatus.asStateFlow()
    /**
     * Null while loading or after an error, because showLoading and showLoadError both set it back
     * to null; publishProjection and recenterOn set a value.
     */
    private val mutableProjection = MutableStateFlow<ScheduleGridProjection?>(null)
    val projection: StateFlow<ScheduleGridProjection?> = mutableProjection.asStateFlow()
    /**
     * Day-scoped notes keyed by date, kept out of [status]/[projection] so a note change doesn't
     * churn every grid row.
     */
    private val mutableDayNotes = MutableStateFlow<Map<LocalDate, ScheduleDayNote>>(emptyMap())
    val dayNotes: StateFlow<Map<LocalDate, ScheduleDayNote>> = mutableDayNotes.asStateFlow()

    /**
     * Starts on today with jump token 0. The token grows by one on loadInitialWindow and on
     * animated jumps, so a collector can tell a new jump to the same date from a silent re-anchor,
     * which copies the date and keeps the token.
     */
    private val mutableFocus = MutableStateFlow(ScheduleFocusState(today, 0))
    val focus: StateFlow<ScheduleFocusState> = mutableFocus.asStateFlow()

    /**
     * Mirrors the kind of the last published status: publishProjection sets CONTENT, showLoading
     * sets LOADING, and showLoadError sets an error kind. Many branches check it to choose between
     * updating the content on screen and leaving the loading screen alone.
     */
    private var loadStatus = ScheduleLoadStatus.LOADING
    /**
     * Serialises onContextChanged, onSegmentResult, the *Body functions, applyDayNotes and reset,
     * so their read-modify-write of the plain vars below does not interleave.
     */
    private val mutex = Mutex()
    private var context: ScheduleContext? = null
    /**
     * Loaded from storage on an identity change and put back to defaults by reset. The settings
     * bodies and storeGrid update it in place, and pastDays/futureDays read its view mode.
     */
    private var preferences = ScheduleGridUserPreferences()
    private var permissions = ScheduleGridPermissions.NONE
    /**
     * Last grid merged by storeGrid from any segment, so department, first day of week, scheduling
     * behaviours and fetch time come from whichever segment landed last.
     */
    private var grid: ScheduleGrid? = null
    /** Loaded days of the current window, keyed by date. */
    private val days = mutableMapOf<LocalDate, ScheduleGridDay>()
    /**
     * Inclusive window bounds. launchSegments' callers, extendEdge, growWindowForDensity and the
     * failure branches move them, and each move is followed by dropping the days that fall outside
     * them.
     */
    private var windowStart = today
    private var windowEnd = today
    /** The first visible date of the grid. */
    private var focusDate = today
    /** Date last requested through [anchorTo] or [jumpTo]; null until then. */
    private var anchorDate: LocalDate? = null
    /** Guards [extendEdge] against overlapping extensions. */
    private var isExtendingEdge = false
    /** Context last written by department adoption in [fetchRangeWith]. */
    @Volatile
    private var adoptedContext: ScheduleContext? = null
    /** Monotonic fetch epoch. Every (re)load bumps it then cancels in-flight fetches; a segment's
     * result is folded in only if it still matches, so a superseded fetch can never clobber a newer one. */
    private var generation = 0
    /** Stale cue latch across segment merges, so a stale segment keeps the cue while siblings hit network. */
    private var hadStaleResult = false
    /** Published as the sync state's refreshing flag; cleared on each new generation and when the
     * visible segment resolves. */
    private var visibleSegmentLoaded = false
    /** Edge-only fetch status. A failed buffer must not reset a loaded visible [loadStatus]. */
    private var pendingEdgeLoad = ScheduleEdgeLoad.IDLE
    /** Locally written shift change overlaid on the rows until the next generation. */
    private var pendingShiftChange: PendingShiftChange? = null
    /** Bumped on every published projection. */
    private var projectionVersion: Long = 0L
    /**
     * Runs the edge and density fetches and is told to cancelAll on each new generation. Segment
     * fetches go straight to the scope instead and are discarded by the generation check.
     */
    private val inFlightTracker = ScheduleInFlightDayTracker()

    /**
     * Started at construction. Each context emission is handled in turn by this one collector
     * coroutine, which waits on the mutex like the other bodies.
     */
    init {
        scope.launch { contextProvider.contextState.collect { onContextChanged(it) } }
    }

    /** The device's current calendar date in the system time zone. */
    private val today: LocalDate
        get() = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    /**
     * Buffer sizes by density. With the constants below, the three-day window is 9 + 1 + 11 = 21
     * days and the seven-day window is 14 + 1 + 20 = 35 days.
     */
    private val pastDays: Int get() = if (preferences.viewMode == ScheduleViewMode.SEVEN_DAY) PAST_DAYS_WEEK else PAST_DAYS_THREE
    private val futureDays: Int get() = if (preferences.viewMode == ScheduleViewMode.SEVEN_DAY) FUTURE_DAYS_WEEK else FUTURE_DAYS_THREE

    /**
     * Reads the stale flag of the last published status. Republishes such as settings changes pass
     * it on, so they keep the stale cue instead of clearing it.
     */
    fun isSyncing(): Boolean = mutableStatus.value.syncState.isStale

    /**
     * Fetches [start]..[end] and folds failures into [CachedFetchResult.Missing] without swallowing
     * cancellation. When the context carries no department, the grid's department is adopted into the
     * live context and persisted.
     */
    private suspend fun fetchRangeWith(
        ctx: ScheduleContext,
        start: LocalDate,
        end: LocalDate,
        sortMode: ScheduleSortMode,
        includePayroll: Boolean,
        cacheOnly: Boolean,
    ): CachedFetchResult<ScheduleGrid> {
        // runCatching also catches cancellation, hence the rethrow below. cacheOnly picks
        // repository.getSchedule over repository.refresh.
        val outcome = runCatching {
            val query = ScheduleGridQuery(ctx.userId, ctx.departmentId, start, end, includePayroll, sortMode)
            if (cacheOnly) repository.getSchedule(query) else repository.refresh(query)
        }
        val fetched = outcome.getOrElse { error ->
            if (error is CancellationException) throw error
            // Any other failure, network or not, becomes Missing carrying the error, so
            // edgeLoadFor and showLoadError can classify it. The non-local return skips department
            // adoption.
            return CachedFetchResult.Missing(error)
        }
        // Adoption runs only for a request without a department. It takes the department the
        // response reports in either Fresh or Stale data.
        if (ctx.departmentId == null) {
            val adopted = when (fetched) {
                is CachedFetchResult.Fresh -> fetched.data.department
                is CachedFetchResult.Stale -> fetched.data.department
                is CachedFetchResult.Missing -> null
            }
            if (adopted != null) {
                val flow = contextProvider.contextState
                // Compare-and-set loop on the live context: if another writer changes the value
                // between the read and compareAndSet, the loop re-reads and checks again. It gives
                // up when the context is gone, belongs to another user or portal, or already has a
                // department.
                while (true) {
                    val current = flow.value ?: return fetched
                    if (current.userId != ctx.userId || current.portalId != ctx.portalId) return fetched
                    if (current.departmentId != null) return fetched // a real department was chosen meanwhile — don't clobber it
                    val next = ScheduleContext(
                        portalId = current.portalId,
                        userId = current.userId,
                        departmentId = adopted.id,
                    )
                    // Written before the swap so onContextChanged can recognise this exact
                    // instance by identity (departmentPinned) and treat the adoption as no reload
                    // rather than as a department switch.
                    adoptedContext = next
                    if (flow.compareAndSet(current, next)) {
                        // Persisted only after the swap succeeds; a lost race loops again without
                        // saving.
                        contextProvider.preferencesStorage.saveDepartment(
                            userId = current.userId, companyId = current.portalId, department = adopted,
                        )
                        break
                    }
                }
            }
        }
        return fetched
    }

    /**
     * anchorDate is set at once on the caller's thread. The recentre itself runs later under the
     * mutex and does nothing without a context.
     */
    fun anchorTo(date: LocalDate) {
        anchorDate = date
        scope.launch { anchorToBody(date) }
    }

    fun refresh() {
        scope.launch { refreshBody() }
    }

    fun setSortMode(mode: ScheduleSortMode) {
        scope.launch { setSortModeBody(mode) }
    }

    /** Apply an in-grid schedule-settings change. */
    fun applySettings(update: ScheduleSettingsUpdate) {
        scope.launch { applySettingsBody(update) }
    }

    fun toggleSettingsSectionExpanded(section: ScheduleSettingsSection) {
        scope.launch { toggleSettingsSectionExpandedBody(section) }
    }

    /** Explicit selection from the date selectors: re-centres the window on [target]. */
    fun jumpTo(target: LocalDate) {
        // Same as anchorTo, except that the recentre bumps the focus jump token.
        anchorDate = target
        scope.launch { jumpToBody(target) }
    }

    /**
     * Fire-and-forget; reloadDaysBody applies the overlay and does the refetch.
     */
    fun reloadDays(dates: List<LocalDate>, change: PendingShiftChange?) {
        scope.launch { reloadDaysBody(dates, change) }
    }

    /** Starts a new fetch generation and cancels the fetches of the previous one. */
    private suspend fun startNewGeneration() {
        // Segments launched earlier still carry the old number and are dropped in onSegmentResult.
        // Clearing the pending change removes any local overlay, and cancelAll stops the tracker's
        // edge fetches.
        generation++
        visibleSegmentLoaded = false
        pendingShiftChange = null
        inFlightTracker.cancelAll()
    }

    private suspend fun onContextChanged(newContext: ScheduleContext?) {
        mutex.withLock {
            val previous = context
            // On losing the context, the first loss invalidates in-flight fetches and shows the
            // generic error state, since a null result maps to ERROR. Repeated nulls are ignored.
            if (newContext == null) {
                if (previous == null) return
                context = null
                startNewGeneration()
                showLoadError(null)
                return
            }
            val identityChanged = previous == null ||
                previous.userId != newContext.userId ||
                previous.portalId != newContext.portalId
            val sameDepartment = previous?.departmentId == newContext.departmentId
            val departmentAlreadyServed = newContext.departmentId != null &&
                newContext.departmentId == grid?.department?.id
            // The department came from this holder's own adoption in fetchRangeWith, so the grid
            // already shown is for that department and a reload would refetch the same data.
            val departmentPinned = !identityChanged && previous?.departmentId == null && newContext.departmentId != null &&
                newContext === adoptedContext
            // Same user and portal with an equivalent department: only the stored context is
            // replaced, and the loaded window and generation stay.
            if (!identityChanged && (sameDepartment || departmentAlreadyServed || departmentPinned)) {
                context = newContext
                return
            }
            context = newContext
            // Preferences are kept per user and portal, so they reload only when identity changes;
            // a failed load falls back to defaults. A plain department switch keeps the current
            // preferences.
            if (identityChanged) {
                preferences = runCatching { preferencesStorage.load(userId = newContext.userId, companyId = newContext.portalId) }
                    .getOrElse { ScheduleGridUserPreferences() }
            }
            startNewGeneration()
            loadInitialWindow()
        }
    }

    /** Visible segment first; buffers report through the edge status instead of the visible loading state. */
    private fun launchSegments(cacheOnly: Boolean) {
        // No context, no fetch. The stale latch and the edge status restart for this fan-out.
        // Generation and preference values are captured now, so later changes don't alter these
        // requests.
        val captured = context ?: return
        hadStaleResult = false
        pendingEdgeLoad = ScheduleEdgeLoad.IDLE
        val gen = generation
        val sortMode = preferences.sortMode
        val includePayroll = preferences.showPayroll
        val center = focusDate
        // Span is the column count minus one: the three-day view shows focus..focus+2 and the
        // seven-day view focus..focus+6, both clamped to windowEnd.
        val visibleSpan = (if (preferences.viewMode == ScheduleViewMode.SEVEN_DAY) 7 else 3) - 1L
        val visibleEnd = minOf(center.plus(visibleSpan, DateTimeUnit.DAY), windowEnd)
        launchSegment(captured, sortMode, includePayroll, center, visibleEnd, gen, WindowSegment.VISIBLE, cacheOnly)
        // Example, three-day view with focus F and window F-9..F+11: visible F..F+2, past
        // F-9..F-1, future F+3..F+11. A buffer is skipped when the window doesn't reach beyond the
        // visible range on that side.
        if (windowStart < center) {
            launchSegment(
                captured, sortMode, includePayroll, windowStart, center.minus(1, DateTimeUnit.DAY), gen,
                WindowSegment.PAST_BUFFER, cacheOnly,
            )
        }
        if (windowEnd > visibleEnd) {
            launchSegment(
                captured, sortMode, includePayroll, visibleEnd.plus(1, DateTimeUnit.DAY), windowEnd, gen,
                WindowSegment.FUTURE_BUFFER, cacheOnly,
            )
        }
    }

    /**
     * Takes the captured context, preferences and generation as arguments, so the fetch uses the
     * settings of the fan-out that started it even if state changes meanwhile.
     */
    private fun launchSegment(
        captured: ScheduleContext,
        sortMode: ScheduleSortMode,
        includePayroll: Boolean,
        start: LocalDate,
        end: LocalDate,
        gen: Int,
        segment: WindowSegment,
        cacheOnly: Boolean,
    ) {
        // Each segment runs in its own coroutine on the holder scope. It fetches outside the mutex
        // and takes the mutex only in onSegmentResult to merge.
        scope.launch {
            val fetched = fetchRangeWith(captured, start, end, sortMode, includePayroll, cacheOnly)
            onSegmentResult(gen, segment, start, end, fetched)
        }
    }

    private suspend fun onSegmentResult(
        gen: Int,
        segment: WindowSegment,
        start: LocalDate,
        end: LocalDate,
        fetched: CachedFetchResult<ScheduleGrid>,
    ) {
        // Merges one segment. The branch order matters: a success stores days, a failed buffer
        // shrinks the window, and a failed visible segment starts a new generation.
        mutex.withLock {
            // Supersede guard: drop a result belonging to an older generation.
            if (gen != generation) return
            val fetchedGrid = fetched.gridOrNull()
            if (fetchedGrid != null) {
                storeGrid(fetchedGrid)
                // Latched with OR, so a later Fresh sibling does not clear the stale cue set by an
                // earlier Stale one in the same generation.
                hadStaleResult = hadStaleResult || fetched is CachedFetchResult.Stale
                if (segment == WindowSegment.VISIBLE) {
                    visibleSegmentLoaded = false
                    if (tracer != null) {
                        // Cache outcome for the tracer: Stale, Fresh served from cache, and
                        // everything else reported as network.
                        val outcome = when {
                            fetched is CachedFetchResult.Stale -> ScheduleLoadOutcome.CACHE_STALE
                            fetched is CachedFetchResult.Fresh && fetched.origin == FetchOrigin.CACHE ->
                                ScheduleLoadOutcome.CACHE_FRESH
                            else -> ScheduleLoadOutcome.NETWORK
                        }
                        val lock = tracer.lockState
                        // Busy-waits until the tracer's lockState flips from 0 to 1, then reads
                        // the root handle. The finally block sets it back to 0, so an exception
                        // while reading still releases it.
                        while (!lock.compareAndSet(0, 1)) {
                            // spin until the tracer lock is free
                        }
                        val root = try {
                            tracer.rootHandle
                        } finally {
                            lock.set(0)
                        }
                        root?.setAttribute("schedule.cache_outcome", outcome.value)
                    }
                }
                // A buffer landing before the visible segment has produced content is stored in
                // days but not published, so the loading screen stays until the visible columns
                // arrive. The visible publish then shows those buffer days too.
                if (segment != WindowSegment.VISIBLE && loadStatus != ScheduleLoadStatus.CONTENT) {
                    return
                }
                val stale = hadStaleResult
                // Takes any edge failure recorded by an earlier buffer and clears it, so the next
                // publish doesn't repeat it.
                val pendingEdge = pendingEdgeLoad
                pendingEdgeLoad = ScheduleEdgeLoad.IDLE
                publishProjection(stale, pendingEdge, visibleSegmentLoaded)
                return
            }
            // A failed buffer pulls the window bound in past its range. Example: if the past
            // buffer F-9..F-1 fails, windowStart becomes max(windowStart, F) = F; if the future
            // buffer F+3..F+11 fails, windowEnd becomes F+2.
            if (segment != WindowSegment.VISIBLE) {
                if (segment == WindowSegment.PAST_BUFFER) {
                    windowStart = maxOf(windowStart, end.plus(1, DateTimeUnit.DAY))
                }
                if (segment == WindowSegment.FUTURE_BUFFER) {
                    windowEnd = minOf(windowEnd, start.minus(1, DateTimeUnit.DAY))
                }
                days.keys.removeAll { it < windowStart || it > windowEnd }
                val edge = edgeLoadFor(fetched)
                // Kept pending while no content is shown, so the later visible publish reports it.
                // With content, it is published at once and cleared.
                pendingEdgeLoad = edge
                if (loadStatus == ScheduleLoadStatus.CONTENT) {
                    val stale = hadStaleResult
                    pendingEdgeLoad = ScheduleEdgeLoad.IDLE
                    publishProjection(stale, edge, visibleSegmentLoaded)
                }
                return
            }
            // The visible segment failed. The new generation makes any sibling buffer results of
            // this fan-out be dropped when they arrive.
            startNewGeneration()
            // With content on screen, the old columns stay and the failure appears as edge status.
            // The empty pending set keeps dates from showing as loading.
            if (loadStatus == ScheduleLoadStatus.CONTENT) {
                // Keep the loaded columns and report the failure through the edge status.
                publishProjection(hadStaleResult, edgeLoadFor(fetched), pendingDates = emptySet())
            } else {
                if (tracer != null) {
                    val reason = ScheduleAbandonReason.LOAD_FAILED
                    val lock = tracer.lockState
                    while (!lock.compareAndSet(0, 1)) {
                        // spin until the tracer lock is free
                    }
                    val root = try {
                        // Takes the root handle and nulls it in the tracer under the spin lock, so
                        // a later read of rootHandle here sees null and does not finish the same
                        // span again.
                        tracer.rootHandle.also { tracer.rootHandle = null }
                    } finally {
                        lock.set(0)
                    }
                    if (root != null) {
                        root.setAttribute("schedule.abandon_reason", reason.value)
                        root.finishWithError(null, false)
                    }
                }
                // No content yet, so the screen is replaced with the classified error state.
                showLoadError(fetched)
            }
        }
    }

    /** Re-centres the window on [center] and refetches it, keeping the previous rows as placeholders. */
    private suspend fun recenterOn(center: LocalDate, animate: Boolean) {
        // Recentre: new generation, focus moved, and the window rebuilt at full span around the
        // centre. Example, three-day view with centre C: C-9..C+11.
        startNewGeneration()
        focusDate = center
        mutableFocus.value = if (animate) {
            ScheduleFocusState(center, mutableFocus.value.jumpToken + 1)
        } else {
            mutableFocus.value.copy(date = center)
        }
        windowStart = center.minus(pastDays, DateTimeUnit.DAY)
        windowEnd = center.plus(futureDays, DateTimeUnit.DAY)
        val gridDates = datesBetween(windowStart, windowEnd)
        // When a projection is already shown, a placeholder is published at once. Every window
        // date is marked loading and each row span is reduced to emptied cells, keeping the
        // earlier permissions, visibility and preferences.
        mutableProjection.value?.let { previous ->
            val timeline = ScheduleGridTimeline(
                dates = gridDates,
                anchorDate = center,
                currentDate = previous.timeline.currentDate,
                loadingDates = gridDates.toSet(),
                salaryLockedDates = previous.timeline.salaryLockedDates,
                shiftsHiddenDates = previous.timeline.shiftsHiddenDates,
            )
            val sections = resizeRowSpans(gridDates.size, previous.sections)
            projectionVersion += 1
            mutableProjection.value = ScheduleGridProjection(
                sections = sections,
                sortMode = previous.sortMode,
                firstDayOfWeek = previous.firstDayOfWeek,
                timeline = timeline,
                permissions = previous.permissions,
                visibility = previous.visibility,
                preferences = previous.preferences,
                schedulingBehaviors = previous.schedulingBehaviors,
                revision = projectionVersion,
            )
        }
        // Only with content shown: the status keeps content but flags an edge load and clears the
        // stale flag. Otherwise the loading or error status stays.
        if (loadStatus == ScheduleLoadStatus.CONTENT) {
            val current = mutableStatus.value
            mutableStatus.value = current.copy(
                syncState = current.syncState.copy(isStale = false, edgeLoad = ScheduleEdgeLoad.LOADING),
            )
        }
        // Cleared after the placeholder is built from the old projection, so the new segments fill
        // an empty index.
        days.clear()
        launchSegments(false)
    }

    /** Cold-start fetch of the window around today (or the week start in the seven-day view). */
    private suspend fun loadInitialWindow() {
        var initialCenter = today
        val prefs = preferences
        if (prefs.viewMode == ScheduleViewMode.SEVEN_DAY) {
            val firstDay = prefs.firstDayOfWeek
            if (firstDay != null) {
                // dayOfWeek.ordinal + 1 is the ISO day number, and the +7 and %7 keep the offset
                // in 0..6. Example: a Wednesday (3) with a week starting Monday (1) gives 2,
                // moving back to Monday; with a week starting Sunday (7) it gives (3 - 7 + 7) % 7
                // = 3, moving back to the previous Sunday.
                val offset = (initialCenter.dayOfWeek.ordinal + 1 - firstDay.isoDayNumber + 7) % 7
                initialCenter = initialCenter.minus(offset, DateTimeUnit.DAY)
            }
        }
        focusDate = initialCenter
        // The cold start always bumps the jump token.
        mutableFocus.value = ScheduleFocusState(initialCenter, mutableFocus.value.jumpToken + 1)
        windowStart = initialCenter.minus(pastDays, DateTimeUnit.DAY)
        windowEnd = initialCenter.plus(futureDays, DateTimeUnit.DAY)
        days.clear()
        // showLoading clears projection and notes before any fetch begins, and yield lets other
        // coroutines run before the segments launch.
        showLoading()
        yield()
        launchSegments(false)
    }

    /** Extends the loaded window by one span before [windowStart] ([backward]) or after [windowEnd]. */
    suspend fun extendEdge(backward: Boolean) {
        // Runs in the caller's coroutine without the mutex. The boolean flag turns away a second
        // call while one is running, and the finally block clears it even on failure or
        // cancellation.
        val ctx = context ?: return
        val sortMode = preferences.sortMode
        val includePayroll = preferences.showPayroll
        if (isExtendingEdge) return
        isExtendingEdge = true
        try {
            // One step is a full window span: 21 days in the three-day view and 35 in the
            // seven-day view. Example, backward with windowStart S: fetch S-21..S-1, with
            // windowStart moved to S-21 before the fetch.
            val step = futureDays + pastDays + 1
            val fetchStart: LocalDate
            val fetchEnd: LocalDate
            if (backward) {
                fetchStart = windowStart.minus(step, DateTimeUnit.DAY)
                fetchEnd = windowStart.minus(1, DateTimeUnit.DAY)
                windowStart = fetchStart
            } else {
                fetchStart = windowEnd.plus(1, DateTimeUnit.DAY)
                fetchEnd = windowEnd.plus(step, DateTimeUnit.DAY)
                windowEnd = fetchEnd
            }
            // Trimming and a LOADING publish happen before the fetch, so the new dates show as
            // loading (they are not in days yet) while it runs.
            trimOppositeEdge(backward)
            publishProjection(isSyncing(), ScheduleEdgeLoad.LOADING)
            val config = ScheduleFetchConfig(ctx.departmentId, sortMode, includePayroll)
            // Passes cacheOnly = true, so fetchRangeWith calls repository.getSchedule for this
            // range.
            val result = inFlightTracker.fetch(scope, config, fetchStart, fetchEnd) { from, to ->
                fetchRangeWith(ctx, from, to, sortMode, includePayroll, true)
            }
            val fetchedGrid = result.gridOrNull()
            if (fetchedGrid != null) {
                storeGrid(fetchedGrid)
                // On success, republishes with the stale flag of this result alone and the edge
                // status back to IDLE.
                publishProjection(result is CachedFetchResult.Stale)
            } else {
                // On failure, the window keeps its new bound and days outside it are dropped. The
                // empty pending set keeps the unfetched dates from being marked loading while the
                // edge error is shown.
                days.keys.removeAll { it < windowStart || it > windowEnd }
                publishProjection(isSyncing(), edgeLoadFor(result), pendingDates = emptySet())
            }
        } finally {
            isExtendingEdge = false
        }
    }

    /** Drops days from the edge opposite an extension once the window exceeds three full spans. */
    private fun trimOppositeEdge(backward: Boolean) {
        // The limit is three spans. Example, three-day view: span 21, limit 63. Starting from 21
        // days, three forward extensions reach 84 days, the excess is 21, and windowStart moves
        // forward 21 days. In the seven-day view the limit is 105.
        val windowLength = windowStart.daysUntil(windowEnd) + 1
        val span = futureDays + pastDays + 1
        val excess = windowLength - (span * 2 + span)
        if (excess <= 0) return
        if (backward) {
            windowEnd = windowEnd.minus(excess, DateTimeUnit.DAY)
        } else {
            windowStart = windowStart.plus(excess, DateTimeUnit.DAY)
        }
        days.keys.removeAll { it < windowStart || it > windowEnd }
    }

    /**
     * Grows the loaded window so it covers ±[pastDays]/[futureDays] around [focusDate], fetching only
     * the added edges. A failed edge falls back to its previous bound.
     */
    private suspend fun growWindowForDensity(captured: ScheduleContext) {
        // Acts only on content that is shown; until then the next full load already uses the new
        // density.
        if (loadStatus != ScheduleLoadStatus.CONTENT) return
        // min and max mean the window only grows here. Example, three-day to seven-day with focus
        // F and window F-9..F+11: the target is F-14..F+20, so only F-14..F-10 and F+12..F+20 are
        // fetched.
        val targetStart = minOf(windowStart, focusDate.minus(pastDays, DateTimeUnit.DAY))
        val targetEnd = maxOf(windowEnd, focusDate.plus(futureDays, DateTimeUnit.DAY))
        val oldStart = windowStart
        val oldEnd = windowEnd
        if (targetStart == oldStart && targetEnd == oldEnd) return
        windowStart = targetStart
        windowEnd = targetEnd
        // Published before fetching so the added dates appear as loading columns.
        publishProjection(isSyncing())
        val sortMode = preferences.sortMode
        val includePayroll = preferences.showPayroll
        val config = ScheduleFetchConfig(captured.departmentId, sortMode, includePayroll)
        // Both edge fetches run at the same time inside coroutineScope, and awaiting both means
        // the merge below sees both results.
        val (newStartResult, newEndResult) = coroutineScope {
            val newStartDeferred = async {
                if (targetStart < oldStart) {
                    inFlightTracker.fetch(scope, config, targetStart, oldStart.minus(1, DateTimeUnit.DAY)) { from, to ->
                        fetchRangeWith(captured, from, to, sortMode, includePayroll, true)
                    }
                } else {
                    null
                }
            }
            val newEndDeferred = async {
                if (targetEnd > oldEnd) {
                    inFlightTracker.fetch(scope, config, oldEnd.plus(1, DateTimeUnit.DAY), targetEnd) { from, to ->
                        fetchRangeWith(captured, from, to, sortMode, includePayroll, true)
                    }
                } else {
                    null
                }
            }
            newStartDeferred.await() to newEndDeferred.await()
        }
        // Starts from the current stale cue and becomes true if either new edge came back Stale.
        var grew = isSyncing()
        var edge = ScheduleEdgeLoad.IDLE
        if (targetStart < oldStart) {
            val startGrid = newStartResult.gridOrNull()
            if (startGrid != null) {
                storeGrid(startGrid)
                grew = grew || (newStartResult is CachedFetchResult.Stale)
            } else {
                // A failed edge rolls its bound back to where it was. If both fail, the end edge's
                // status is the one kept.
                windowStart = oldStart
                edge = edgeLoadFor(newStartResult)
            }
        }
        if (targetEnd > oldEnd) {
            val endGrid = newEndResult.gridOrNull()
            if (endGrid != null) {
                storeGrid(endGrid)
                grew = grew || (newEndResult is CachedFetchResult.Stale)
            } else {
                windowEnd = oldEnd
                edge = edgeLoadFor(newEndResult)
            }
        }
        days.keys.removeAll { it < windowStart || it > windowEnd }
        publishProjection(grew, edge)
    }

    private suspend fun anchorToBody(date: LocalDate) {
        mutex.withLock {
            // Without a context there is nothing to fetch; anchorTo has still recorded the anchor.
            if (context == null) return
            recenterOn(date, animate = false)
        }
    }

    private suspend fun jumpToBody(target: LocalDate) {
        mutex.withLock {
            if (context == null) return
            recenterOn(target, animate = true)
        }
    }

    private suspend fun refreshBody() {
        mutex.withLock {
            if (context == null) return
            // With content, refresh keeps it on screen and marks the status refreshing;
            // visibleSegmentLoaded stays true until the visible segment's merge clears it. Without
            // content it falls back to the full loading screen.
            startNewGeneration()
            if (loadStatus == ScheduleLoadStatus.CONTENT) {
                visibleSegmentLoaded = true
                publishProjection(isSyncing(), refreshing = true)
            } else {
                showLoading()
            }
            launchSegments(false)
        }
    }

    private suspend fun setSortModeBody(mode: ScheduleSortMode) {
        mutex.withLock {
            // The new mode is stored even without a context, so the next load uses it. Rows depend
            // on sort mode, so a full recentre refetches them.
            if (preferences.sortMode == mode) return
            preferences = preferences.copy(sortMode = mode)
            if (context == null) return
            recenterOn(focusDate, animate = false)
        }
    }

    private suspend fun applySettingsBody(update: ScheduleSettingsUpdate) {
        mutex.withLock {
            val captured = preferences
            val flipped = captured.copy(
                showPayroll = update.showPayroll,
                showAbsenceTimeOff = update.showAbsenceTimeOff,
                viewMode = update.viewMode,
                sortMode = update.sortMode,
            )
            // Nothing to do when the update changes no field.
            if (flipped == captured) return
            preferences = flipped
            val ctx = context ?: return
            // Branch order: sort mode and payroll change the query, so they refetch the whole
            // window. A view mode change only needs more days. Anything else, such as the absence
            // toggle, republishes visibility from the loaded data.
            when {
                flipped.sortMode != captured.sortMode || flipped.showPayroll != captured.showPayroll -> recenterOn(focusDate, animate = false)
                flipped.viewMode != captured.viewMode -> growWindowForDensity(ctx)
                loadStatus == ScheduleLoadStatus.CONTENT -> publishProjection(isSyncing())
            }
        }
    }

    private suspend fun toggleSettingsSectionExpandedBody(section: ScheduleSettingsSection) {
        mutex.withLock {
            // Only flips the UI expansion flags stored in preferences; they reach the screen
            // through the projection's preferences.
            preferences = when (section) {
                ScheduleSettingsSection.VIEW_SETTINGS -> preferences.copy(isViewSettingsExpanded = !preferences.isViewSettingsExpanded)
                ScheduleSettingsSection.CUSTOMIZE_SCHEDULE ->
                    preferences.copy(isCustomizeScheduleExpanded = !preferences.isCustomizeScheduleExpanded)
            }
            if (loadStatus == ScheduleLoadStatus.CONTENT) publishProjection(isSyncing())
        }
    }

    /** Refetches [targetDates] after a local shift write, overlaying [change] until the new grid lands. */
    private suspend fun reloadDaysBody(targetDates: List<LocalDate>, change: PendingShiftChange?) {
        mutex.withLock {
            val captured = context ?: return
            // The overlay is published before the fetch so the edit shows at once. The mutex is
            // held through the network fetch, so other bodies and segment merges wait for it.
            pendingShiftChange = change
            if (loadStatus == ScheduleLoadStatus.CONTENT) publishProjection(isSyncing())
            if (targetDates.isEmpty()) return
            // One request covers min..max of the dates, including every date between them.
            // Example: dates on the 3rd and the 7th fetch the 3rd..7th.
            val result = fetchRangeWith(
                captured,
                targetDates.min(),
                targetDates.max(),
                preferences.sortMode,
                preferences.showPayroll,
                cacheOnly = false,
            )
            // On failure the overlay stays until the next generation clears it.
            val fetched = result.gridOrNull() ?: return
            storeGrid(fetched)
            pendingShiftChange = null
            if (loadStatus == ScheduleLoadStatus.CONTENT) publishProjection(isSyncing())
        }
    }

    /** Writes the note fields of [date] into the loaded day and the [dayNotes] flow. */
    suspend fun applyDayNotes(date: LocalDate, dayNote: String?, managerNote: String?) {
        mutex.withLock {
            // A date that is not loaded is not added to days, but its note still goes into
            // dayNotes.
            val day = days[date]
            if (day != null) {
                days[date] = day.copy(dayNote = dayNote, managerNote = managerNote)
            }
            if (!permissions.canViewNotes) {
                mutableDayNotes.value = emptyMap()
            } else {
                // A copy, so the flow receives a new map instance and the previous map is not
                // changed.
                val notes = LinkedHashMap(mutableDayNotes.value)
                if (dayNote == null && managerNote == null) {
                    notes.remove(date)
                } else {
                    notes[date] = ScheduleDayNote(dayNote.orEmpty(), managerNote.orEmpty())
                }
                mutableDayNotes.value = notes
            }
        }
    }

    suspend fun reset() {
        mutex.withLock {
            // Returns to the state before any context, without loading preferences. The focus
            // token restarts at 0 and the loading screen shows, while the context collector keeps
            // running.
            startNewGeneration()
            hadStaleResult = false
            pendingEdgeLoad = ScheduleEdgeLoad.IDLE
            context = null
            preferences = ScheduleGridUserPreferences()
            permissions = ScheduleGridPermissions.NONE
            grid = null
            days.clear()
            anchorDate = null
            val now = today
            focusDate = now
            windowStart = now
            windowEnd = now
            mutableFocus.value = ScheduleFocusState(now, 0)
            showLoading()
        }
    }

    private fun datesBetween(
        startDate: LocalDate,
        endDate: LocalDate,
    ): List<LocalDate> {
        // Inclusive at both ends: the 1st..3rd gives three dates, and equal bounds give one.
        if (endDate < startDate) return emptyList()
        return generateSequence(startDate) { current ->
            val next = current.plus(1, DateTimeUnit.DAY)
            next.takeIf { it <= endDate }
        }.toList()
    }

    /** Re-mints every row span at [columnCount] columns, each filled with the span's first row emptied. */
    private fun resizeRowSpans(columnCount: Int, sections: List<ScheduleRowSpan>): List<ScheduleRowSpan> =
        sections.map { span ->
            val template = span.columns.firstNotNullOfOrNull { it?.clearRow() }
            // The template is the first non-null cell with its shifts removed; a span with no
            // cells yields all-null columns. Absences are emptied.
            span.copy(columns = List(columnCount) { template }, absences = emptyList())
        }

    private fun showLoading() {
        // Drops projection and notes; the status keeps only the load state and sort mode.
        loadStatus = ScheduleLoadStatus.LOADING
        mutableProjection.value = null
        mutableDayNotes.value = emptyMap()
        mutableStatus.value = ScheduleStatus(loadStatus = loadStatus, sortMode = preferences.sortMode)
    }

    private fun showLoadError(fetched: CachedFetchResult<ScheduleGrid>?) {
        val missing = fetched as? CachedFetchResult.Missing
        val error = missing?.error
        // IOException or NetworkUnavailableException become NETWORK_ERROR. Any other error, a
        // non-Missing result, or null (the lost-context case) become ERROR.
        loadStatus = if (error != null && (error is IOException || error is NetworkUnavailableException)) {
            ScheduleLoadStatus.NETWORK_ERROR
        } else {
            ScheduleLoadStatus.ERROR
        }
        mutableProjection.value = null
        mutableDayNotes.value = emptyMap()
        mutableStatus.value = ScheduleStatus(loadStatus = loadStatus, sortMode = preferences.sortMode)
    }

    /** Adopt a fetched grid's days + permissions into the day index.
     * Also persists the server-reported first day of week when it differs from the preference, and
     * adopts the grid's department unless the request pinned a different one. */
    private fun storeGrid(fetchedGrid: ScheduleGrid) {
        // Later segments overwrite days with the same date. Grid and permissions are replaced
        // whole by the latest response.
        for (day in fetchedGrid.days) {
            days[day.date] = day
        }
        grid = fetchedGrid
        permissions = fetchedGrid.permissions
        val captured = context
        val firstDOW = fetchedGrid.firstDayOfWeek
        // Written only when the server value is present and differs from the preference. It is
        // stored as the enum's name under a per-user, per-portal key.
        if (firstDOW != null && captured != null && preferences.firstDayOfWeek != firstDOW) {
            preferences = preferences.copy(firstDayOfWeek = firstDOW)
            preferencesStorage.store.putString(
                ScheduleGridPreferencesStorage.key(userId = captured.userId, companyId = captured.portalId, name = "firstDayOfWeek"),
                firstDOW.name,
            )
        }
        val currentSaved = preferences.selectedDepartment
        val responseDept = fetchedGrid.department
        // Department sync: a request for a specific department never saves a different one. A
        // request with no department accepts whatever the response reports, including null when a
        // department was saved before.
        if (captured != null && responseDept != currentSaved) {
            val requestedDeptId = captured.departmentId
            // Never persist a department other than the one the request pinned.
            if (requestedDeptId != null && requestedDeptId != responseDept?.id) return
            preferences = preferences.copy(selectedDepartment = responseDept)
            preferencesStorage.saveDepartment(userId = captured.userId, companyId = captured.portalId, department = responseDept)
        }
    }

    /**
     * Builds the projection, day notes and status from the loaded [days]. [pendingDates] overrides
     * the timeline's set of not-yet-loaded dates.
     */
    private fun publishProjection(
        isStale: Boolean,
        edgeLoad: ScheduleEdgeLoad = ScheduleEdgeLoad.IDLE,
        refreshing: Boolean = false,
        pendingDates: Set<LocalDate>? = null,
    ) {
        // Rebuilds everything from the window and the day index. It also sets loadStatus to
        // CONTENT, so any call puts the holder into content mode.
        val dates = datesBetween(windowStart, windowEnd)
        val loadedDays = dates.mapNotNull { days[it] }

        val showCost = preferences.showPayroll && permissions.canViewPayrollCost
        val showAbsence = preferences.showAbsenceTimeOff && permissions.canViewAbsence
        val showAvailability = preferences.showAvailability && permissions.canViewAvailability
        // With no loaded day, keep the previous rows resized to the window as placeholders.
        var rowSpans: List<ScheduleRowSpan> = if (loadedDays.isEmpty()) {
            mutableProjection.value?.let { resizeRowSpans(dates.size, it.sections) }
                ?: buildRowSpans(loadedDays, dates)
        } else {
            buildRowSpans(loadedDays, dates)
        }
        val gridSnapshot = grid
        loadStatus = ScheduleLoadStatus.CONTENT
        // Overlay a locally written shift change: drop the removed shift and insert a pending placeholder
        // on the target row.
        pendingShiftChange?.let { change ->
            val removedShiftId = change.removedShiftId
            // Removal scans every row span and every cell, so the shift disappears wherever it
            // appears.
            if (removedShiftId != null) {
                rowSpans = rowSpans.map { span ->
                    span.copy(
                        columns = span.columns.map { row ->
                            if (row != null && row.shifts.any { it.id == removedShiftId }) {
                                row.withItems(row.shifts.filter { it.id != removedShiftId })
                            } else {
                                row
                            }
                        },
                    )
                }
            }
            val target = change.target
            if (target != null) {
                val isOpen = target.isOpen
                val employeeId = target.employeeId
                val groupId = target.groupId
                val positionId = target.positionId
                // The target's row key depends on sort mode. Open or employee-less shifts go to
                // the open-shifts row, groups need a group id or no placeholder is added, and
                // positions fall back to the no-position row.
                val rowKey = when (preferences.sortMode) {
                    ScheduleSortMode.EMPLOYEES -> if (isOpen || employeeId == null) RowKey.OpenShifts else RowKey.Employee(employeeId)
                    ScheduleSortMode.GROUPS -> groupId?.let { RowKey.Group(it) }
                    ScheduleSortMode.POSITIONS -> if (positionId == null) RowKey.NoPosition else RowKey.Position(positionId)
                }
                if (rowKey != null) {
                    // The target date must lie inside the window; otherwise no placeholder is
                    // added.
                    val columnIndex = dates.indexOf(target.date)
                    if (columnIndex >= 0) {
                        val matchingRows = rowSpans
                            .withIndex()
                            .filter { (_, row) -> row.rowKey == rowKey }
                        // Prefer the matching row that already has a cell on the target date.
                        val targetRowIndex = matchingRows.firstOrNull { row -> row.value.columns[columnIndex] != null }
                            ?: matchingRows.firstOrNull()
                        if (targetRowIndex != null) {
                            // The anchor cell is the existing cell on that date, or else an
                            // emptied copy of the row's first cell. A row span with no cells gets
                            // no placeholder.
                            val (rowIndex, targetRowSpan) = targetRowIndex
                            val anchorColumn = targetRowSpan.columns[columnIndex]
                                ?: targetRowSpan.columns.firstOrNull { it != null }?.clearRow()
                            if (anchorColumn != null) {
                                val rowColumns = targetRowSpan.columns.toMutableList()
                                // Pending placeholder; it keeps the edited shift's id, or -1 for a new one.
                                val newShift = ScheduleGridShift(
                                    change.removedShiftId ?: -1L,
                                    isOpen,
                                    false,
                                    target.endTime,
                                    target.startTime,
                                    0L,
                                    false,
                                    emptyList(),
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    ScheduleGridShiftActions(false, false, false, false),
                                    null,
                                    true,
                                )
                                // The placeholder goes before the cell's existing shifts, and only
                                // that row span is replaced in a copied list.
                                rowColumns[columnIndex] = anchorColumn.withItems(listOf(newShift) + anchorColumn.shifts)
                                rowSpans = rowSpans.toMutableList().also { mutableRows ->
                                    mutableRows[rowIndex] = targetRowSpan.copy(columns = rowColumns)
                                }
                            }
                        }
                    }
                }
            }
        }

        val sortMode = preferences.sortMode
        // Server values win: first day of week and current date come from the latest grid, falling
        // back to the preference and the device date.
        val firstDayOfWeek = gridSnapshot?.firstDayOfWeek ?: preferences.firstDayOfWeek

        val normalizedFocus = focusDate

        val currentDate = gridSnapshot?.currentDate ?: today
        // Dates of the window whose day is not loaded, unless the caller supplies the set.
        val unauthorizedDates = pendingDates?.let { LinkedHashSet(it) }
            ?: dates.filterNotTo(LinkedHashSet()) { days.containsKey(it) }
        val salaryLocked = dates.filterTo(LinkedHashSet()) { days[it]?.isSalaryLocked == true }
        val shiftsHidden = dates.filterTo(LinkedHashSet()) { days[it]?.areShiftsHidden == true }
        val timeline = ScheduleGridTimeline(
            dates = dates,
            anchorDate = normalizedFocus,
            currentDate = currentDate,
            loadingDates = unauthorizedDates,
            salaryLockedDates = salaryLocked,
            shiftsHiddenDates = shiftsHidden,
        )
        val visibility = ScheduleVisibility(showCost, showAbsence, showAvailability)
        val gridPreferences = preferences
        val schedulingBehaviors = gridSnapshot?.schedulingBehaviors ?: SchedulingBehaviors(false)
        projectionVersion += 1
        mutableProjection.value = ScheduleGridProjection(
            sections = rowSpans,
            sortMode = sortMode,
            firstDayOfWeek = firstDayOfWeek,
            timeline = timeline,
            permissions = permissions,
            visibility = visibility,
            preferences = gridPreferences,
            schedulingBehaviors = schedulingBehaviors,
            revision = projectionVersion,
        )
        // Day notes: only entries for days that carry a note, keyed by date.
        mutableDayNotes.value = if (!permissions.canViewNotes) {
            emptyMap()
        } else {
            // Rebuilt from days for the whole window, replacing any entries that applyDayNotes
            // added for dates outside it.
            buildMap {
                for (date in dates) {
                    val d = days[date] ?: continue
                    if (d.dayNote != null || d.managerNote != null) {
                        put(date, ScheduleDayNote(shiftNote = d.dayNote.orEmpty(), managerNote = d.managerNote.orEmpty()))
                    }
                }
            }
        }
        // The status is rebuilt whole, and fetchedAtMillis is 0 when no grid has been merged yet.
        mutableStatus.value = ScheduleStatus(
            departmentName = gridSnapshot?.department?.name,
            syncState = ScheduleSyncState(
                fetchedAtMillis = gridSnapshot?.fetchedAtMillis ?: 0L,
                isStale = isStale,
                isRefreshing = refreshing,
                edgeLoad = edgeLoad,
            ),
            loadStatus = ScheduleLoadStatus.CONTENT,
            sortMode = preferences.sortMode,
        )
    }

    /**
     * Same classification as showLoadError, mapped onto edge status; anything that is not a
     * network failure becomes ERROR.
     */
    private fun edgeLoadFor(fetched: CachedFetchResult<ScheduleGrid>?): ScheduleEdgeLoad {
        val error = (fetched as? CachedFetchResult.Missing)?.error
        return if (error != null && (error is IOException || error is NetworkUnavailableException)) {
            ScheduleEdgeLoad.NETWORK_ERROR
        } else {
            ScheduleEdgeLoad.ERROR
        }
    }

    /** Window segments, so the buffers don't refetch on every swipe. */
    private enum class WindowSegment { VISIBLE, PAST_BUFFER, FUTURE_BUFFER }

    companion object {
        private const val PAST_DAYS_THREE = 9
        private const val FUTURE_DAYS_THREE = 11
        private const val PAST_DAYS_WEEK = 14
        private const val FUTURE_DAYS_WEEK = 20
    }
}

/**
 * Null for Missing. The null branch lets callers pass the nullable edge results from
 * growWindowForDensity directly.
 */
internal fun CachedFetchResult<ScheduleGrid>?.gridOrNull(): ScheduleGrid? =
    when (this) {
        is CachedFetchResult.Fresh -> data
        is CachedFetchResult.Stale -> data
        is CachedFetchResult.Missing -> null
        null -> null
    }

/**
 * Replaces the shift list of any row kind and keeps its other fields; the pending overlay uses it
 * to drop and insert shifts.
 */
internal fun ScheduleGridRow.withItems(items: List<ScheduleGridShift>): ScheduleGridRow =
    when (this) {
        is ScheduleGridRow.Employee -> copy(shifts = items)
        is ScheduleGridRow.Position -> copy(shifts = items)
        is ScheduleGridRow.Group -> copy(shifts = items)
    }

/**
 * Same with an empty shift list; it gives the emptied template cells for placeholders and resized
 * spans.
 */
internal fun ScheduleGridRow.clearRow(): ScheduleGridRow =
    when (this) {
        is ScheduleGridRow.Employee -> copy(shifts = emptyList())
        is ScheduleGridRow.Position -> copy(shifts = emptyList())
        is ScheduleGridRow.Group -> copy(shifts = emptyList())
    }
