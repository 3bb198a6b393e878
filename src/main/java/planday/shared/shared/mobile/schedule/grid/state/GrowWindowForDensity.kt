/*
 * Fetches the dates on either side of an already loaded window at the same time, skipping a side
 * whose range is empty. Each side goes through holder.inFlightTracker.fetch on holder.scope, which
 * calls holder.fetchRangeWith without persisting the page. The two results return as a pair, past
 * first, with null for a skipped side.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

internal suspend fun CoroutineScope.growWindowForDensity(
    pastStart: LocalDate,
    pastEnd: LocalDate,
    futureEnd: LocalDate,
    futureStart: LocalDate,
    holder: ScheduleGridStateHolder,
    config: ScheduleFetchConfig,
    context: ScheduleContext,
    sortMode: ScheduleSortMode,
    reload: Boolean,
): Pair<CachedFetchResult<ScheduleGrid>?, CachedFetchResult<ScheduleGrid>?> {
    // The past range stops the day before pastEnd; the future range starts the day after futureStart.
    val pastDeferred =
        if (pastStart < pastEnd) {
            // Started with async in the caller's scope, so the past and future fetches run
            // concurrently and are only joined at the return.
            async {
                holder.inFlightTracker.fetch(
                    scope = holder.scope,
                    config = config,
                    from = pastStart,
                    to = pastEnd.minus(1, DateTimeUnit.DAY),
                ) { f, t ->
                    holder.fetchRangeWith(context, f, t, sortMode, reload, persistPage = false)
                }
            }
        } else {
            null
        }
    val futureDeferred =
        if (futureEnd > futureStart) {
            async {
                holder.inFlightTracker.fetch(
                    scope = holder.scope,
                    config = config,
                    from = futureStart.plus(1, DateTimeUnit.DAY),
                    to = futureEnd,
                ) { f, t ->
                    holder.fetchRangeWith(context, f, t, sortMode, reload, persistPage = false)
                }
            }
        } else {
            null
        }
    // Past is awaited before future, but both are already running, so total wait is roughly the
    // slower of the two.
    return pastDeferred?.await() to futureDeferred?.await()
}
