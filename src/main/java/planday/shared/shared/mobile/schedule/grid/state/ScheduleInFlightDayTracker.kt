/*
 * Coalesces concurrent schedule fetches per day and config: days without an in-flight Deferred are
 * grouped into consecutive runs, each fetched by one async job, and the caller awaits every
 * Deferred covering its range. A mutex guards the shared map, and finished entries are dropped at
 * the start of each fetch. Results combine into null, the first Missing, or the merged grid as
 * Stale or Fresh. cancelAll cancels and forgets every pending job.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.general.domain.result.FetchOrigin
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid

class ScheduleInFlightDayTracker {
    /**
     * Config is part of the key, so the same date fetched under different configs gets separate
     * jobs.
     */
    data class Key(
        val date: LocalDate,
        val config: ScheduleFetchConfig,
    )

    private val mutex = Mutex()
    private val deferredDays = mutableMapOf<Key, Deferred<CachedFetchResult<ScheduleGrid>?>>()

    suspend fun cancelAll() {
        mutex.withLock {
            deferredDays.values.forEach { it.cancel() }
            deferredDays.clear()
        }
    }

    suspend fun fetch(
        scope: CoroutineScope,
        config: ScheduleFetchConfig,
        startDate: LocalDate,
        endDate: LocalDate,
        fetchFunction: suspend (startDate: LocalDate, endDate: LocalDate) -> CachedFetchResult<ScheduleGrid>?,
    ): CachedFetchResult<ScheduleGrid>? {
        if (endDate < startDate) return null

        val deferredForRange =
            mutex.withLock {
                // Only in-flight jobs are shared; a day whose fetch already finished is fetched
                // again rather than reused.
                deferredDays.entries.removeAll { it.value.isCompleted }

                val deferredSet = mutableSetOf<Deferred<CachedFetchResult<ScheduleGrid>?>>()
                val missing = mutableListOf<LocalDate>()
                var date = startDate
                while (date <= endDate) {
                    val existing = deferredDays[Key(date, config)]
                    if (existing != null) {
                        // This is a set because one chunk Deferred covers several days and must be
                        // awaited only once.
                        deferredSet.add(existing)
                    } else {
                        missing.add(date)
                    }
                    date = date.plus(1, DateTimeUnit.DAY)
                }

                // Missing days 1, 2 and 4 become the runs 1 to 2 and 4 to 4, which means two
                // fetchFunction calls.
                for ((chunkStart, chunkEnd) in groupConsecutiveDates(missing)) {
                    val deferred =
                        scope.async {
                            fetchFunction(chunkStart, chunkEnd)
                        }
                    var d = chunkStart
                    while (d <= chunkEnd) {
                        deferredDays[Key(d, config)] = deferred
                        d = d.plus(1, DateTimeUnit.DAY)
                    }
                    deferredSet.add(deferred)
                }
                deferredSet.toList()
            }

        // Awaiting happens after the lock is released, so other callers can register new jobs or
        // join these ones meanwhile.
        val results = deferredForRange.awaitAll()

        if (results.isEmpty()) return null
        // One failed chunk makes the whole range fail.
        if (results.any { it == null }) return null

        // If any request returned Missing, return it.
        results.firstOrNull { it is CachedFetchResult.Missing }?.let { return it }

        // When a date appears in several grids, associateBy keeps the day from the later result in
        // the list.
        val gridsForRange =
            results.mapNotNull { result ->
                when (result) {
                    is CachedFetchResult.Fresh -> result.data
                    is CachedFetchResult.Stale -> result.data
                    is CachedFetchResult.Missing -> null
                    null -> null
                }
            }

        // Merge the days of all results into the most recently fetched grid.
        val mergedDays =
            gridsForRange
                .flatMap { it.days }
                .associateBy { it.date }

        // The newest grid supplies every field except days, which are replaced by the merged days
        // sorted by date.
        val gridForRange =
            when {
                gridsForRange.isNotEmpty() ->
                    gridsForRange
                        .maxBy { it.fetchedAtMillis }
                        .copy(days = mergedDays.values.sortedBy { it.date })
                else -> throw NoSuchElementException()
            }

        // If any request returned Stale, the merged result is Stale.
        val isStale = results.any { it is CachedFetchResult.Stale }
        if (isStale) return CachedFetchResult.Stale(gridForRange)

        // The origin is CACHE only if every part was a Fresh cache hit; a single network part
        // makes the whole result NETWORK.
        val isCache = results.all { (it as? CachedFetchResult.Fresh)?.origin == FetchOrigin.CACHE }
        val origin = if (isCache) FetchOrigin.CACHE else FetchOrigin.NETWORK
        return CachedFetchResult.Fresh(gridForRange, origin = origin)
    }
}

/**
 * Expects ascending dates and returns inclusive start-to-end runs; for the 1st, 2nd, 3rd, 5th and
 * 7th this gives (1,3), (5,5) and (7,7).
 */
internal fun groupConsecutiveDates(dates: List<LocalDate>): List<Pair<LocalDate, LocalDate>> {
    if (dates.isEmpty()) return emptyList()

    val chunks = mutableListOf<Pair<LocalDate, LocalDate>>()
    var currentStart = dates.first()
    var currentEnd = dates.first()

    for (date in dates.drop(1)) {
        val isConsecutive = currentEnd.daysUntil(date) == 1
        if (isConsecutive) {
            currentEnd = date
        } else {
            chunks.add(currentStart to currentEnd)
            currentStart = date
            currentEnd = date
        }
    }

    chunks.add(currentStart to currentEnd)

    return chunks
}
