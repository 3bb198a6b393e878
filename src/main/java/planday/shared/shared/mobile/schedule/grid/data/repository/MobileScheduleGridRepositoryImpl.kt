/*
 * Serves schedule grids for a department and date range by combining a per-day cache with network
 * fetches, and keeps the department list for a limited time. getSchedule reads the cache state of
 * each requested day and builds the grid from cache when no day is missing. Otherwise it fetches
 * the days that are not fresh in contiguous runs through fetchAndStore, which maps the response
 * into domain entities, resolves permissions, writes every day and the department metadata to the
 * caches, and fills gaps with empty days. A cached grid can only be built after fetchAndStore has
 * stored metadata for that department. Two mutexes guard the in-memory maps, and onAccountSwitch
 * empties every cache.
 */
package planday.shared.shared.mobile.schedule.grid.data.repository

import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.general.domain.result.FetchOrigin
import planday.shared.shared.mobile.schedule.grid.data.cache.CachedDayState
import planday.shared.shared.mobile.schedule.grid.data.cache.ScheduleDayCacheKey
import planday.shared.shared.mobile.schedule.grid.data.cache.ScheduleGridDayCache
import planday.shared.shared.mobile.schedule.grid.data.cache.SchedulePermissionsCache
import planday.shared.shared.mobile.schedule.grid.data.cache.SchedulePermissionsKey
import planday.shared.shared.mobile.schedule.grid.data.network.ScheduleGridApi
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleDepartmentDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleGridResponseDto
import planday.shared.shared.mobile.schedule.grid.data.response.mapper.toScheduleGridPayroll
import planday.shared.shared.mobile.schedule.grid.data.response.mapper.toScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.data.response.mapper.toScheduleGridShift
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import planday.shared.shared.mobile.schedule.grid.domain.entity.FirstDayOfWeek
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleAbsenceStatus
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleEmployeeRowType
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridAbsence
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridAvailability
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridAvailabilityTimes
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDay
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridGroupRef
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridQuery
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridSection
import planday.shared.shared.mobile.schedule.grid.domain.entity.SchedulePositionRowType
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.SchedulingBehaviors

/**
 * Cache-aware [MobileScheduleGridRepository].
 *
 * Serves schedule days from the [ScheduleGridDayCache] where possible and fetches the missing ranges
 * from the [ScheduleGridApi]. Stale cached days are served at once and re-fetched in the background.
 */
internal class MobileScheduleGridRepositoryImpl(
    private val api: ScheduleGridApi,
    private val dayCache: ScheduleGridDayCache,
    private val permissionsCache: SchedulePermissionsCache,
    private val clock: Clock,
) : MobileScheduleGridRepository {

    /** App-lifetime scope backing the shared department loads. */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Scope on [scope]'s context with its own SupervisorJob, backing the background refreshes. */
    private val supervisorScope: CoroutineScope = CoroutineScope(scope.coroutineContext + SupervisorJob())

    /**
     * Guards metaCache. Every read and write of that map in this class goes through withLock,
     * because calls can run at the same time on Dispatchers.Default threads.
     */
    private val metaMutex = Mutex()

    /** Per-department grid metadata, keyed by department id. */
    private val metaCache = LinkedHashMap<Long, CachedMeta>()

    /**
     * Guards departmentsCache and departmentsInFlight together, so the cache check, the in-flight
     * check and the insert of a new load happen as one step.
     */
    private val departmentsMutex = Mutex()

    /** Department list, keyed by (portalId, userId). */
    private val departmentsCache = LinkedHashMap<DepartmentsCacheKey, CachedDepartments>()

    /**
     * In-flight dedup for [getDepartments]: concurrent callers share one network call.
     */
    private val departmentsInFlight = LinkedHashMap<DepartmentsCacheKey, Deferred<Result<List<ScheduleDepartmentDto>>>>()

    /**
     * Holds the department-level fields of the last fetch. assembleFromCache combines them with
     * cached days, so an assembled grid reports the time of the latest fetch for the department,
     * not the time each day was fetched.
     */
    private data class CachedMeta(
        val department: ScheduleGridDepartment,
        val firstDayOfWeek: FirstDayOfWeek?,
        val currentDate: LocalDate,
        val fetchedAtMillis: Long,
        val schedulingBehaviors: SchedulingBehaviors,
    )

    /**
     * fetchedAtMillis is compared with DEPARTMENTS_TTL_MILLIS to decide whether the list can still
     * be served.
     */
    private data class CachedDepartments(
        val departments: List<ScheduleDepartmentDto>,
        val fetchedAtMillis: Long,
    )

    /**
     * A data class, so two keys with the same portal and user ids find the same map entry.
     */
    private data class DepartmentsCacheKey(val portalId: Long, val userId: Long)

    /**
     * Every day in `[startDate, endDate]`, in order. If the range is inverted, returns the empty list.
     */
    private fun dateRange(endDate: LocalDate, startDate: LocalDate): List<LocalDate> {
        // daysUntil counts whole days from start to end. For example, a start of day 1 and an end
        // of day 3 give 2; equal dates give 0; an end before the start gives a negative count.
        val daysBetween = startDate.daysUntil(endDate)
        if (daysBetween < 0) return emptyList()
        // The inclusive range 0..daysBetween yields daysBetween + 1 dates, so days 1 to 3 produce
        // three entries and equal dates produce one.
        return (0..daysBetween).map { startDate.plus(it, DateTimeUnit.DAY) }
    }

    /**
     * The server update runs first. If it throws, the exception propagates and no cached day is
     * changed.
     */
    override suspend fun updateDayNotes(departmentId: Long, date: LocalDate, dayNote: String?, managerNote: String?) {
        supervisorScope.ensureActive()
        api.updateDayNotes(departmentId, date, dayNote, managerNote)
        // Patch the notes into the cached day of every sort mode. No-op for days not in the cache.
        for (mode in ScheduleSortMode.entries) {
            // A day is cached once per sort mode, so the same date is looked up under each mode's
            // key.
            val key = ScheduleDayCacheKey(date, departmentId, mode)
            val cached = dayCache.peek(key) ?: continue
            // copy keeps the sections and flags of the cached day and replaces only the two notes,
            // including setting them to null.
            dayCache.put(key, cached.copy(dayNote = dayNote, managerNote = managerNote), date)
        }
    }

    override suspend fun onAccountSwitch() {
        // ensureActive throws CancellationException if the scope's job is no longer active, and in
        // that case no cache is cleared.
        scope.ensureActive()
        supervisorScope.ensureActive()
        // Drop every cache so nothing of the previous account is served.
        dayCache.clear()
        permissionsCache.clear()
        // The two locks are taken one after the other and never nested.
        metaMutex.withLock { metaCache.clear() }
        departmentsMutex.withLock {
            departmentsCache.clear()
            departmentsInFlight.clear()
        }
    }

    override suspend fun invalidateDay(departmentId: Long, date: LocalDate) {
        supervisorScope.ensureActive()
        // Only the day cache is touched; department metadata and permissions stay cached.
        dayCache.invalidate(date, departmentId)
    }

    /**
     * Skips the cache read entirely and always fetches the full query range. A null department
     * skips the permissions invalidation.
     */
    override suspend fun refresh(query: ScheduleGridQuery): CachedFetchResult<ScheduleGrid> {
        // Drop the synced permissions for this department so the fresh server permissions win over a stale copy.
        query.departmentId?.let { permissionsCache.invalidate(SchedulePermissionsKey(query.userId, it)) }
        return try {
            // Uses the constructor's default origin, unlike the cache-served result in
            // getSchedule, which names FetchOrigin.CACHE.
            CachedFetchResult.Fresh(
                fetchAndStore(
                    query.userId,
                    query.dateTo,
                    query.departmentId,
                    query.dateFrom,
                    query.includePayroll,
                    query.sortMode,
                ),
            )
        } catch (ce: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled caller stops
            // instead of receiving a Missing result.
            throw ce
        } catch (e: Exception) {
            // An error becomes Missing without consulting the cache, so refresh never falls back
            // to cached days.
            CachedFetchResult.Missing(e)
        }
    }

    override suspend fun getSchedule(query: ScheduleGridQuery): CachedFetchResult<ScheduleGrid> {
        val userId = query.userId
        val endDate = query.dateTo
        val contextDepartmentId = query.departmentId
        val startDate = query.dateFrom
        val isPayrollStatsEnabled = query.includePayroll
        val sortMode = query.sortMode
        // Days are only cached under a department, so without one the range is always fetched.
        if (contextDepartmentId == null) {
            return try {
                CachedFetchResult.Fresh(fetchAndStore(userId, endDate, null, startDate, isPayrollStatsEnabled, sortMode))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                CachedFetchResult.Missing(e)
            }
        }
        // An inverted range gives an empty list. In that case none of the statuses is Missing, and
        // the code continues to cache assembly.
        val requestedDates = dateRange(endDate, startDate)
        // statuses lines up index for index with requestedDates, which the filterIndexed below
        // depends on.
        val statuses = requestedDates.map { dayCache.read(ScheduleDayCacheKey(it, contextDepartmentId, sortMode)) }
        // Nothing missing: assemble the grid from cache right now. If some days are stale, refresh the whole
        // range in the background and serve the cached grid as stale.
        if (statuses.none { it is CachedDayState.Missing }) {
            // This can still be null when all days are present, for example after the department's
            // metadata was cleared. The code then falls through and fetches.
            assembleFromCache(userId, contextDepartmentId, requestedDates, sortMode)?.let { cachedGrid ->
                if (statuses.any { it is CachedDayState.Stale }) {
                    // The background refresh re-fetches the whole requested range, not only the
                    // stale days.
                    launchBackgroundRefresh(userId, endDate, contextDepartmentId, startDate, isPayrollStatsEnabled, sortMode)
                    return CachedFetchResult.Stale(cachedGrid)
                }
                // Reached only when every day read as Fresh and assembly succeeded.
                return CachedFetchResult.Fresh(cachedGrid, FetchOrigin.CACHE)
            }
        }
        // Stale days count as missing here, as well as Missing ones. If every day was Fresh but
        // assembly failed, this list is empty and the ifEmpty below fetches the full range.
        val missingDates = requestedDates.filterIndexed { i, _ -> statuses[i] !is CachedDayState.Fresh }
        // Group the missing dates into contiguous runs, one fetch per run.
        val ranges = buildList {
            // Example: for days 1 to 7 where days 3, 4, 6 and 7 are not fresh, the loop produces
            // the runs (3, 4) and (6, 7), which means two fetches.
            var runStart: LocalDate? = null
            var prev: LocalDate? = null
            for (date in missingDates) {
                if (runStart == null) {
                    // prev is set at the end of every pass, so whenever runStart is non-null, prev
                    // is too, and the non-null assertions hold.
                    runStart = date
                } else if (date != prev!!.plus(1, DateTimeUnit.DAY)) {
                    // Gap: close the current run and start a new one.
                    add(runStart to prev)
                    runStart = date
                }
                prev = date
            }
            // Closes the last run, which the loop never adds itself. With an empty missingDates
            // list, runStart stays null and nothing is added.
            runStart?.let { add(it to prev!!) }
        }.ifEmpty { listOf(startDate to endDate) }

        // True when one run spans exactly the requested range, as when every day was missing or
        // the ifEmpty fallback applied.
        val singleFullRange = ranges.size == 1 && ranges.first().first == startDate && ranges.first().second == endDate
        return try {
            // Runs are fetched one after another. If one throws, the later runs are not fetched
            // and the catch below decides the result.
            val fetched = ranges.map { (runStart, runEnd) ->
                fetchAndStore(userId, runEnd, contextDepartmentId, runStart, isPayrollStatsEnabled, sortMode)
            }
            // Re-assembles from cache so that days already fresh before the fetch are combined
            // with the newly stored runs.
            assembleFromCache(userId, contextDepartmentId, requestedDates, sortMode)
                ?.let { CachedFetchResult.Fresh(it) }
                // Cache assembly failed: a single fetch of the whole range is already the answer, otherwise
                // fetch the whole range once more.
                ?: if (singleFullRange) {
                    // The single fetch covered exactly startDate to endDate, so its grid is
                    // returned without another call.
                    CachedFetchResult.Fresh(fetched.first())
                } else {
                    // A third path: the runs did not cover the whole range and cache assembly
                    // still failed, so the full range is fetched in one call.
                    CachedFetchResult.Fresh(fetchAndStore(userId, endDate, contextDepartmentId, startDate, isPayrollStatsEnabled, sortMode))
                }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Serve whatever is cached over an error.
            val partial = assembleFromCache(userId, contextDepartmentId, requestedDates, sortMode)
            // partial is non-null only when the metadata and every requested day could be read
            // from cache. Otherwise the error is returned inside Missing.
            if (partial != null) CachedFetchResult.Stale(partial) else CachedFetchResult.Missing(e)
        }
    }

    override suspend fun getDepartments(portalId: Long, userId: Long, forceRefresh: Boolean): List<ScheduleDepartmentDto> {
        // The cache and the in-flight loads are separated per portal and user pair.
        val cacheKey = DepartmentsCacheKey(portalId, userId)

        // A cached hit returns at once. Otherwise join the in-flight load or start one; the await happens
        // outside the lock.
        val load = departmentsMutex.withLock {
            // forceRefresh skips the cached list but still joins a load that is already in flight
            // for the same key.
            if (!forceRefresh) {
                departmentsCache[cacheKey]?.let { cached ->
                    if (clock.now().toEpochMilliseconds() - cached.fetchedAtMillis < DEPARTMENTS_TTL_MILLIS) {
                        // This return leaves withLock and getDepartments directly; withLock
                        // releases the lock on the way out. With the TTL of 300,000 ms, a list
                        // fetched at 1,000,000 is served at 1,299,999 but not at 1,300,000.
                        return cached.departments
                    }
                }
            }
            // A second caller with the same key receives the existing Deferred, so only one
            // getDepartments request runs per key at a time.
            departmentsInFlight[cacheKey]
                ?: scope.async {
                    // runCatching turns a failure into a Result value, so the Deferred completes
                    // normally and every waiter sees the same failure at getOrThrow.
                    val result = runCatching { api.getDepartments().departments }
                    // The starting caller holds this lock until also has put the Deferred in the
                    // map, so this removal cannot happen before the insert.
                    departmentsMutex.withLock {
                        // Only a success is cached; a failure leaves any earlier cached list in
                        // place and only clears the in-flight entry.
                        result.onSuccess { departmentsCache[cacheKey] = CachedDepartments(it, clock.now().toEpochMilliseconds()) }
                        departmentsInFlight.remove(cacheKey)
                    }
                    result
                }.also { departmentsInFlight[cacheKey] = it }
        }
        // The await happens outside the lock, so other keys are not blocked. The load runs in
        // scope, not in the caller's coroutine, so it continues for other waiters if this caller
        // is cancelled.
        return load.await().getOrThrow()
    }

    /**
     * Returns a [ScheduleGrid] for [dates] built only from cached days of [contextDepartmentId], or null
     * when the department's metadata or any of the days is not cached.
     */
    private suspend fun assembleFromCache(
        userId: Long,
        contextDepartmentId: Long,
        dates: List<LocalDate>,
        sortMode: ScheduleSortMode,
    ): ScheduleGrid? {
        // The metadata is read under metaMutex, and the lock is released before the day cache is
        // read.
        val meta = metaMutex.withLock { metaCache[contextDepartmentId] } ?: return null
        // The return inside map exits assembleFromCache at the first date with no cached day, so a
        // partly cached range yields null rather than a short grid.
        val days = dates.map { dayCache.peek(ScheduleDayCacheKey(it, contextDepartmentId, sortMode)) ?: return null }
        // A missing permissions entry does not block assembly; the grid falls back to
        // ScheduleGridPermissions.NONE.
        val permissions = permissionsCache.get(SchedulePermissionsKey(userId, contextDepartmentId))
        return ScheduleGrid(
            currentDate = meta.currentDate,
            sortMode = sortMode,
            days = days,
            firstDayOfWeek = meta.firstDayOfWeek,
            department = meta.department,
            permissions = permissions ?: ScheduleGridPermissions.NONE,
            schedulingBehaviors = meta.schedulingBehaviors,
            fetchedAtMillis = meta.fetchedAtMillis,
        )
    }

    /**
     * Re-fetches the range in [supervisorScope] after a stale cache hit. The caller has already returned
     * the stale grid, so a failure here keeps the stale cache.
     */
    private fun launchBackgroundRefresh(
        userId: Long,
        endDate: LocalDate,
        contextDepartmentId: Long?,
        startDate: LocalDate,
        isPayrollStatsEnabled: Boolean,
        sortMode: ScheduleSortMode,
    ) {
        // The coroutine is started and the function returns at once, without waiting for the
        // fetch.
        supervisorScope.launch {
            try {
                // A successful fetch overwrites the cached days and metadata, so the next
                // getSchedule can read them as fresh.
                fetchAndStore(userId, endDate, contextDepartmentId, startDate, isPayrollStatsEnabled, sortMode)
            } catch (ce: CancellationException) {
                // Rethrown so cancellation of the scope stops the coroutine instead of being
                // swallowed by the catch below.
                throw ce
            } catch (e: Exception) {
                // Keep the stale cache; a later open will retry.
            }
        }
    }

    /**
     * Fetches the range, writes each day + metadata to cache, and returns the assembled grid. Dates in
     * `[startDate, endDate]` that the response omitted get a synthesised empty day.
     */
    private suspend fun fetchAndStore(
        userId: Long,
        endDate: LocalDate,
        contextDepartmentId: Long?,
        startDate: LocalDate,
        isPayrollStatsEnabled: Boolean,
        sortMode: ScheduleSortMode,
    ): ScheduleGrid {
        // The payroll flag is sent as true or null, never as false.
        val response = api.getSchedule(contextDepartmentId, startDate, endDate, sortMode, if (isPayrollStatsEnabled) true else null)
        // Each branch takes its sortMode from the response subtype, while the cache keys below use
        // the sortMode of the request.
        val grid = when (response) {
            is ScheduleGridResponseDto.Employees -> ScheduleGrid(
                currentDate = response.currentDate,
                sortMode = ScheduleSortMode.EMPLOYEES,
                days = response.days.map { day ->
                    ScheduleGridDay(
                        date = day.date,
                        dayNote = day.dayNote,
                        managerNote = day.managerNote,
                        isSalaryLocked = day.isSalaryLocked,
                        areShiftsHidden = day.areShiftsHidden,
                        sections = day.sections.map { section ->
                            ScheduleGridSection(
                                id = section.id,
                                name = section.name,
                                color = section.color,
                                rows = section.rows.map { row ->
                                    ScheduleGridRow.Employee(
                                        id = row.id,
                                        type = ScheduleEmployeeRowType.entries.firstOrNull { it.wire == row.type }
                                            ?: ScheduleEmployeeRowType.EMPLOYEE,
                                        isCurrentUser = row.isCurrentUser,
                                        displayName = row.displayName,
                                        initials = row.initials,
                                        avatarUrl = row.avatarUrl,
                                        payroll = row.payroll?.toScheduleGridPayroll(),
                                        shifts = row.shifts.map { it.toScheduleGridShift() },
                                        absence = row.absence?.let { absence ->
                                            ScheduleGridAbsence(
                                                id = absence.id,
                                                endDate = absence.endDate,
                                                startDate = absence.startDate,
                                                hasEmployeeNote = absence.hasEmployeeNote,
                                                status = ScheduleAbsenceStatus.entries.firstOrNull { it.wire == absence.status },
                                                requestedAccountNames = absence.requestedAccountNames,
                                            )
                                        },
                                        availability = row.availability?.let { av ->
                                            ScheduleGridAvailability(
                                                note = av.note,
                                                interval = av.interval,
                                                isAvailable = av.isAvailable,
                                                times = av.times?.let {
                                                    // times is mapped only when the response carries it;
                                                    // otherwise the availability has null times.
                                                    ScheduleGridAvailabilityTimes(end = it.end, start = it.start)
                                                },
                                            )
                                        },
                                    )
                                },
                            )
                        },
                    )
                },
                firstDayOfWeek = FirstDayOfWeek.fromWire(response.firstDayOfWeek),
                department = ScheduleGridDepartment(
                    id = response.department.id,
                    name = response.department.name,
                    numberOfEmployees = response.department.numberOfEmployees,
                ),
                permissions = response.permissions?.toScheduleGridPermissions() ?: ScheduleGridPermissions.NONE,
                schedulingBehaviors = SchedulingBehaviors(
                    skillsEnabled = response.schedulingBehaviors?.skillsEnabled ?: false,
                ),
            )
            is ScheduleGridResponseDto.Positions -> ScheduleGrid(
                currentDate = response.currentDate,
                sortMode = ScheduleSortMode.POSITIONS,
                days = response.days.map { day ->
                    ScheduleGridDay(
                        date = day.date,
                        dayNote = day.dayNote,
                        managerNote = day.managerNote,
                        isSalaryLocked = day.isSalaryLocked,
                        areShiftsHidden = day.areShiftsHidden,
                        sections = day.sections.map { section ->
                            ScheduleGridSection(
                                id = section.id,
                                name = section.name,
                                color = section.color,
                                rows = section.rows.map { row ->
                                    ScheduleGridRow.Position(
                                        id = row.id,
                                        type = SchedulePositionRowType.entries.firstOrNull { it.wire == row.type }
                                            ?: SchedulePositionRowType.POSITION,
                                        displayName = row.displayName,
                                        group = row.group?.let { ScheduleGridGroupRef(id = it.id, name = it.name) },
                                        color = row.color,
                                        payroll = row.payroll?.toScheduleGridPayroll(),
                                        shifts = row.shifts.map { it.toScheduleGridShift() },
                                    )
                                },
                            )
                        },
                    )
                },
                firstDayOfWeek = FirstDayOfWeek.fromWire(response.firstDayOfWeek),
                department = ScheduleGridDepartment(
                    id = response.department.id,
                    name = response.department.name,
                    numberOfEmployees = response.department.numberOfEmployees,
                ),
                permissions = response.permissions?.toScheduleGridPermissions() ?: ScheduleGridPermissions.NONE,
                schedulingBehaviors = SchedulingBehaviors(
                    skillsEnabled = response.schedulingBehaviors?.skillsEnabled ?: false,
                ),
            )
            is ScheduleGridResponseDto.Groups -> ScheduleGrid(
                currentDate = response.currentDate,
                sortMode = ScheduleSortMode.GROUPS,
                days = response.days.map { day ->
                    // Group rows come without sections, so each day gets a single unnamed section.
                    val rows = day.rows.map { row ->
                        ScheduleGridRow.Group(
                            id = row.id,
                            displayName = row.displayName,
                            payroll = row.payroll?.toScheduleGridPayroll(),
                            shifts = row.shifts.map { it.toScheduleGridShift() },
                        )
                    }
                    // Every Groups day therefore has exactly one section, with null id, name and
                    // color.
                    ScheduleGridDay(
                        date = day.date,
                        dayNote = day.dayNote,
                        managerNote = day.managerNote,
                        isSalaryLocked = day.isSalaryLocked,
                        areShiftsHidden = day.areShiftsHidden,
                        sections = listOf(
                            ScheduleGridSection(id = null, name = null, color = null, rows = rows),
                        ),
                    )
                },
                firstDayOfWeek = FirstDayOfWeek.fromWire(response.firstDayOfWeek),
                department = ScheduleGridDepartment(
                    id = response.department.id,
                    name = response.department.name,
                    numberOfEmployees = response.department.numberOfEmployees,
                ),
                permissions = response.permissions?.toScheduleGridPermissions() ?: ScheduleGridPermissions.NONE,
                schedulingBehaviors = SchedulingBehaviors(
                    skillsEnabled = response.schedulingBehaviors?.skillsEnabled ?: false,
                ),
            )
        }
        // Resolve the response's permissions against the permissions cache of the granted department.
        val resolvedDepartmentId = grid.department.id
        // The key uses the department id from the response, so a query without a department still
        // caches its days, metadata and permissions under the department the server returned.
        val key = SchedulePermissionsKey(userId, resolvedDepartmentId)
        // The response permissions, or null when the response had none, are passed to the cache,
        // and the grid carries whatever resolve returns rather than the mapped response value.
        val resolved = permissionsCache.resolve(key, response.permissions?.toScheduleGridPermissions())
        // One timestamp is shared by the returned grid and the stored metadata.
        val fetchedAtMillis = clock.now().toEpochMilliseconds()
        val resolvedGrid = grid.copy(permissions = resolved, fetchedAtMillis = fetchedAtMillis)
        // Cache every day the response carried, then synthesise empty cache entries for any date in
        // `[startDate, endDate]` the response didn't cover.
        for (day in resolvedGrid.days) {
            // Every day is stored with startDate as the third argument to put, not with its own
            // date.
            dayCache.put(ScheduleDayCacheKey(day.date, resolvedDepartmentId, sortMode), day, startDate)
        }
        // A set of the returned dates, so each expected date is checked without scanning the list.
        val returnedDates = resolvedGrid.days.map { it.date }.toSet()
        val synthesised = mutableListOf<ScheduleGridDay>()
        // Example: for the range day 1 to day 3 with a response carrying days 1 and 3, only day 2
        // is synthesised. An inverted range synthesises nothing.
        val expectedDates = dateRange(endDate, startDate)
        for (date in expectedDates) {
            if (date in returnedDates) continue
            // An empty day with no notes, flags set to false and no sections, so an uncovered date
            // is cached like a covered one and is not fetched again.
            val empty = ScheduleGridDay(
                date = date,
                dayNote = null,
                managerNote = null,
                isSalaryLocked = false,
                areShiftsHidden = false,
                sections = emptyList(),
            )
            dayCache.put(ScheduleDayCacheKey(date, resolvedDepartmentId, sortMode), empty, startDate)
            synthesised.add(empty)
        }
        // Metadata is written after the days, so assembleFromCache finds metadata only once the
        // days of this fetch are already cached.
        metaMutex.withLock {
            metaCache[resolvedDepartmentId] = CachedMeta(
                department = resolvedGrid.department,
                firstDayOfWeek = resolvedGrid.firstDayOfWeek,
                currentDate = resolvedGrid.currentDate,
                fetchedAtMillis = fetchedAtMillis,
                schedulingBehaviors = resolvedGrid.schedulingBehaviors,
            )
        }
        // With nothing synthesised, the days are returned in the order of the response.
        if (synthesised.isEmpty()) return resolvedGrid
        // Synthesised days are merged in and the whole list is sorted by date, so day 2 from the
        // example lands between days 1 and 3.
        return resolvedGrid.copy(days = (resolvedGrid.days + synthesised).sortedBy { it.date })
    }

    /**
     * 5 × 60 × 1,000 gives 300,000 milliseconds, which is five minutes.
     */
    private companion object {
        /** How long a cached department list is served without a new fetch. */
        const val DEPARTMENTS_TTL_MILLIS = 5L * 60L * 1_000L
    }

}
