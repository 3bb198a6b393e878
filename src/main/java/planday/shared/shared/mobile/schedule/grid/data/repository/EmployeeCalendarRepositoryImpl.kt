/*
 * Serves per-day shift counts for a department and date range, reading a month-keyed cache and
 * fetching stale or missing months from the API. getCalendar takes fresh months from the cache,
 * then under the mutex either reuses a Deferred already running for a month or starts one async
 * fetch per range of pending months, which fetchAndCache writes back per month. The invalidate
 * methods and clear remove in-flight entries under the mutex, then cancel and join them outside it
 * before touching the cache. Because of the join, any cache write a fetch made is finished before
 * the invalidation runs and is removed by it.
 */
package planday.shared.shared.mobile.schedule.grid.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate

import planday.shared.shared.mobile.schedule.grid.data.cache.CachedCalendarMonthState
import planday.shared.shared.mobile.schedule.grid.data.cache.EmployeeCalendarMonthCache
import planday.shared.shared.mobile.schedule.grid.data.cache.EmployeeCalendarMonthKey
import planday.shared.shared.mobile.schedule.grid.data.network.ScheduleGridApi
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarDateRange
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarRepository
import planday.shared.shared.mobile.schedule.grid.domain.entity.EmployeeCalendarDayCounts
import planday.shared.shared.mobile.schedule.grid.domain.firstDayOfMonth
import planday.shared.shared.mobile.schedule.grid.domain.groupIntoRanges
import planday.shared.shared.mobile.schedule.grid.domain.listMonths

internal class EmployeeCalendarRepositoryImpl(
    private val api: ScheduleGridApi,
    private val monthCache: EmployeeCalendarMonthCache
) : EmployeeCalendarRepository {

    /**
     * SupervisorJob keeps one failed fetch from cancelling its siblings, and running fetches here
     * rather than in the caller lets several callers share one Deferred.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()
    /**
     * Guarded by mutex; one Deferred is stored under every month of its range, which is why the
     * callers apply distinct() before cancelling or joining.
     */
    private val inFlight = mutableMapOf<EmployeeCalendarMonthKey, Deferred<Map<LocalDate, EmployeeCalendarDayCounts>>>()

    override suspend fun invalidateDepartment(departmentId: Long) {
        val deferredToAwait: List<Deferred<Map<LocalDate, EmployeeCalendarDayCounts>>> =
            mutex.withLock {
                // filter builds a separate key list first, so removing from the map while going
                // through that list does not modify what is being iterated.
                inFlight.keys.filter { it.departmentId == departmentId }
                    .mapNotNull { key -> inFlight.remove(key) }
            }
        // Awaiting the cancellation means the fetch has finished before the cache is invalidated,
        // so a late put cannot survive the invalidation.
        deferredToAwait.distinct().forEach { it.cancelAndJoin() }
        monthCache.invalidateDepartment(departmentId)
    }

    override suspend fun invalidate(departmentId: Long, dates: List<LocalDate>) {
        // For example, March 3, March 20 and April 1 become the two months March 1 and April 1.
        val targetMonths = dates.map { it.firstDayOfMonth() }.distinct()
        if (targetMonths.isEmpty()) return

        val pendingToAwait: List<Deferred<Map<LocalDate, EmployeeCalendarDayCounts>>> =
            mutex.withLock {
                targetMonths.mapNotNull { month ->
                    inFlight.remove(EmployeeCalendarMonthKey(departmentId, month))
                }
            }
        pendingToAwait.distinct().forEach { it.cancelAndJoin() }
        monthCache.invalidateMonths(departmentId, targetMonths)
    }

    /** Returns whatever is cached for the range, fresh or stale, without fetching. */
    override suspend fun peekCalendar(
        departmentId: Long,
        start: LocalDate,
        end: LocalDate
    ): Map<LocalDate, EmployeeCalendarDayCounts> {
        val monthDays = mutableMapOf<LocalDate, EmployeeCalendarDayCounts>()
        for (month in listMonths(EmployeeCalendarDateRange(start, end))) {
            when (val entry = monthCache.read(EmployeeCalendarMonthKey(departmentId, month))) {
                is CachedCalendarMonthState.Fresh -> monthDays.putAll(entry.days)
                is CachedCalendarMonthState.Stale -> monthDays.putAll(entry.days)
                CachedCalendarMonthState.Missing -> Unit
            }
        }
        // Cached months hold whole months, so days outside start..end are dropped here.
        return monthDays.filterKeys { it in start..end }
    }

    override suspend fun getCalendar(
        departmentId: Long,
        start: LocalDate,
        end: LocalDate
    ): Map<LocalDate, EmployeeCalendarDayCounts> {
        val monthDays = mutableMapOf<LocalDate, EmployeeCalendarDayCounts>()
        // Stale and missing months are both fetched again.
        val missingMonths = mutableListOf<LocalDate>()

        for (month in listMonths(EmployeeCalendarDateRange(start, end))) {
            when (val entry = monthCache.read(EmployeeCalendarMonthKey(departmentId, month))) {
                is CachedCalendarMonthState.Fresh -> monthDays.putAll(entry.days)
                is CachedCalendarMonthState.Stale -> missingMonths.add(month)
                CachedCalendarMonthState.Missing -> missingMonths.add(month)
            }
        }

        // With every month fresh, the cache alone answers and no lock is taken.
        if (missingMonths.isNotEmpty()) {
            val deferreds = mutex.withLock {
                // Completed entries are pruned so a finished, failed or cancelled Deferred is
                // never handed to a new caller.
                inFlight.entries.removeAll { it.value.isCompleted }

                val pendingMonths = mutableListOf<LocalDate>()
                val result = mutableSetOf<Deferred<Map<LocalDate, EmployeeCalendarDayCounts>>>()

                // Reuse requests already running for a month instead of starting new ones.
                for (month in missingMonths) {
                    val key = EmployeeCalendarMonthKey(departmentId, month)
                    val existing = inFlight[key]
                    if (existing != null) {
                        result += existing
                    } else {
                        pendingMonths.add(month)
                    }
                }

                // Each range from groupIntoRanges becomes one request, registered under every
                // month listMonths yields for it.
                for (range in groupIntoRanges(pendingMonths)) {
                    // Started and registered while the lock is held, so a concurrent getCalendar
                    // sees the request and joins it instead of duplicating it.
                    val deferred = scope.async {
                        fetchAndCache(departmentId, range)
                    }
                    for (rangeMonth in listMonths(range)) {
                        inFlight[EmployeeCalendarMonthKey(departmentId, rangeMonth)] = deferred
                    }
                    result += deferred
                }

                result
            }

            // awaitAll throws if any shared fetch fails or is cancelled by an invalidation, even
            // one started by another caller.
            for (fetched in deferreds.awaitAll()) {
                monthDays.putAll(fetched)
            }
        }

        // For start March 15 and end April 10, both whole months are loaded and only March 15
        // through April 10 is returned.
        return monthDays.filterKeys { it in start..end }
    }

    override suspend fun clear() {
        val deferredToAwait = mutex.withLock {
            // Cancels every coroutine in the scope; the SupervisorJob itself stays active, so
            // later fetches can still start.
            scope.coroutineContext.cancelChildren()
            inFlight.values.toList().also { inFlight.clear() }
        }
        // The children were already cancelled above, so a plain join just waits for them to
        // finish.
        deferredToAwait.distinct().forEach { it.join() }
        monthCache.clear()
    }

    private suspend fun fetchAndCache(
        departmentId: Long,
        range: EmployeeCalendarDateRange
    ): Map<LocalDate, EmployeeCalendarDayCounts> {
        val response = api.getEmployeeCalendar(departmentId, range.dateFrom, range.dateTo)
        val days = buildMap {
            for (day in response.days) {
                // Clamped to 0..4, so 7 becomes 4 and -1 becomes 0.
                val marker = day.assignedShiftCount.coerceIn(0, 4)
                val showOpenShiftMarker = day.assignableOpenShiftCount > 0
                // Days with no shifts and no open shifts are left out, so a missing date means
                // nothing to show.
                if (marker == 0 && !showOpenShiftMarker) continue
                put(day.date, EmployeeCalendarDayCounts(marker, showOpenShiftMarker))
            }
        }

        // Cache the fetched days per month of the range.
        for (month in listMonths(range)) {
            // A month with no kept days is still stored, with an empty map.
            monthCache.put(
                key = EmployeeCalendarMonthKey(departmentId, month),
                days = days.filterKeys { day -> day.firstDayOfMonth() == month }
            )
        }

        return days
    }
}
