/*
 * Caches schedule grid days in two maps guarded by one mutex. Days inside a window around today
 * (nine days back to eleven ahead) go in the window map, and all others go in a transient map
 * capped by count and trimmed by distance from a focus date. put stamps each entry with the clock
 * time, and read labels it Fresh or Stale using a TTL picked by the day's distance from today.
 * Both put and read drop window entries whose dates have slid out of the window.
 */
package planday.shared.shared.mobile.schedule.grid.data.cache

import java.time.ZoneId
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDay

@OptIn(ExperimentalTime::class)
class ScheduleGridDayCache(
    private val clock: Clock,
) {
    /**
     * The zone is fixed when the cache is built; every "today" is derived in it.
     */
    private val timeZone = ZoneId.systemDefault().toKotlinTimeZone()

    data class Config(
        val pastWindowDays: Int = 9,          // P-9
        val futureWindowDays: Int = 11,       // F+11
        val futureTtlThresholdDays: Int = 7,  // days > 7 => futureTtl
        val transientCapacity: Int = 21,
        val currentWeekTtl: Duration = 5.minutes,
        val futureTtl: Duration = 30.minutes,
        val pastTtl: Duration = 2.hours,
    )

    private val config = Config()

    private val mutex = Mutex()

    private data class CachedDay(
        val day: ScheduleGridDay,
        val cachedAtMillis: Long,
    )

    /**
     * Not bounded by count, only by the date window, which is enforced on each put and read.
     */
    private val windowDays = LinkedHashMap<ScheduleDayCacheKey, CachedDay>()
    private val transientDays = LinkedHashMap<ScheduleDayCacheKey, CachedDay>()

    suspend fun clear() = mutex.withLock {
        windowDays.clear()
        transientDays.clear()
    }

    private fun isWithinWindow(
        date: LocalDate,
        today: LocalDate,
    ): Boolean {
        val diff = today.daysUntil(date)
        // Relative to today, a date nine days back gives -9 and is inside the window, while twelve
        // days ahead gives 12 and is outside.
        return diff in -config.pastWindowDays..config.futureWindowDays
    }

    private fun trimTransient(focusDate: LocalDate) {
        while (transientDays.size > config.transientCapacity) {
            // Evicts the entry farthest from focusDate in either direction; on ties, the first
            // such key in insertion order goes.
            val keyToRemove = transientDays.keys.maxByOrNull { abs(focusDate.daysUntil(it.date)) }
                ?: break
            transientDays.remove(keyToRemove)
        }
    }

    suspend fun invalidate(
        date: LocalDate,
        departmentId: Long,
    ) = mutex.withLock {
        // Only the given department's entries are dropped; other departments' copies of the date
        // stay cached.
        windowDays.keys.removeAll { it.date == date && it.departmentId == departmentId }
        transientDays.keys.removeAll { it.date == date && it.departmentId == departmentId }
    }

    suspend fun peek(key: ScheduleDayCacheKey): ScheduleGridDay? = mutex.withLock {
        windowDays[key]?.day ?: transientDays[key]?.day
    }

    suspend fun put(
        key: ScheduleDayCacheKey,
        day: ScheduleGridDay,
        focusDate: LocalDate,
    ) = mutex.withLock {
        val cachedAtMillis = clock.now().toEpochMilliseconds()
        val today = Instant.fromEpochMilliseconds(cachedAtMillis).toLocalDateTime(timeZone).date

        val entry = CachedDay(day, cachedAtMillis)
        val targetIsWindow = isWithinWindow(key.date, today)

        if (targetIsWindow) {
            // Keeps a key out of both maps at once, since peek checks the window map first.
            transientDays.remove(key)
            windowDays[key] = entry
        } else {
            transientDays[key] = entry
            // The entry just added can itself be evicted if it is the farthest from focusDate.
            trimTransient(focusDate)
        }

        // If day changed mid-session and crossed boundary, roll now (safe because it's inside mutex).
        windowDays.keys.removeAll { !isWithinWindow(it.date, today) }
    }

    suspend fun read(key: ScheduleDayCacheKey): CachedDayState = mutex.withLock {
        val now = clock.now().toEpochMilliseconds()
        val today = Instant.fromEpochMilliseconds(now).toLocalDateTime(timeZone).date

        // Step reconciliation right now (only in read + put)
        windowDays.keys.removeAll { !isWithinWindow(it.date, today) }

        val isWindow = isWithinWindow(key.date, today)
        val map = if (isWindow) windowDays else transientDays

        // Only the map matching the date's current side is searched, so a transient entry whose
        // date is now inside the window reads as Missing.
        val cached = map[key] ?: return@withLock CachedDayState.Missing

        val ttl = computeTtl(key.date, today)
        // An entry aged exactly the TTL still counts as fresh.
        val fresh = (now - cached.cachedAtMillis) <= ttl.inWholeMilliseconds

        return@withLock if (fresh) CachedDayState.Fresh(cached.day) else CachedDayState.Stale(cached.day)
    }

    private fun computeTtl(
        day: LocalDate,
        today: LocalDate,
    ): Duration {
        // Signed day count: yesterday gives -1 and the two-hour TTL; three days ahead gives five
        // minutes; eight days ahead gives thirty minutes.
        val absDistance = today.daysUntil(day)
        return when {
            absDistance < 0 -> config.pastTtl
            absDistance > config.futureTtlThresholdDays -> config.futureTtl
            else -> config.currentWeekTtl
        }
    }
}
