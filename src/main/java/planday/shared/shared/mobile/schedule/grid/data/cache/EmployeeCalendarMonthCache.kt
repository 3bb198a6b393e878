/*
 * Keeps employee-calendar day counts in memory, keyed by department and month start, and stamps
 * each entry with the clock's time when it is stored. read reports Fresh under five minutes old,
 * Stale after that, and Missing when absent. Age never evicts an entry; entries are only replaced
 * by put or removed by clear and the invalidate methods. One mutex guards the map across
 * coroutines.
 */
package planday.shared.shared.mobile.schedule.grid.data.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.EmployeeCalendarDayCounts
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes

class EmployeeCalendarMonthCache(
    private val clock: Clock,
) {
    data class CachedMonth(
        val days: Map<LocalDate, EmployeeCalendarDayCounts>,
        val cachedAtMillis: Long,
    )

    private val cacheTtl = 5.minutes
    private val mutex = Mutex()
    private val months = linkedMapOf<EmployeeCalendarMonthKey, CachedMonth>()

    suspend fun read(key: EmployeeCalendarMonthKey): CachedCalendarMonthState = mutex.withLock {
        val cached = months[key] ?: return@withLock CachedCalendarMonthState.Missing
        val days = cached.days
        // Example: an entry stored at 1,000,000 ms and read at 1,300,000 ms is 300,000 ms old,
        // which is not below 300,000, so it reads as Stale.
        val isFresh = clock.now().toEpochMilliseconds() - cached.cachedAtMillis < cacheTtl.inWholeMilliseconds
        if (isFresh) CachedCalendarMonthState.Fresh(days) else CachedCalendarMonthState.Stale(days)
    }

    suspend fun put(key: EmployeeCalendarMonthKey, days: Map<LocalDate, EmployeeCalendarDayCounts>) = mutex.withLock {
        months[key] = CachedMonth(
            days = days,
            cachedAtMillis = clock.now().toEpochMilliseconds(),
        )
    }

    suspend fun clear() = mutex.withLock {
        months.clear()
    }

    suspend fun invalidateMonths(
        departmentId: Long,
        monthStarts: Collection<LocalDate>,
    ) {
        // An empty collection returns at once, without taking the lock.
        if (monthStarts.isEmpty()) return
        mutex.withLock {
            months.keys.removeAll { it.departmentId == departmentId && it.monthStart in monthStarts }
        }
    }

    suspend fun invalidateDepartment(departmentId: Long) {
        mutex.withLock {
            months.keys.removeAll { it.departmentId == departmentId }
        }
    }
}
