/*
 * Fetches one date segment of the schedule grid. It builds a fetch config from the context and
 * sort options, runs the fetch through inFlightTracker with a lambda that calls fetchRangeWith,
 * and passes the outcome to onSegmentResult.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

private suspend fun ScheduleGridStateHolder.launchSegmentBody(
    context: ScheduleContext,
    mode: ScheduleSortMode,
    hiddenByDefault: Boolean,
    segmentStart: LocalDate,
    segmentEnd: LocalDate,
    segmentIndex: Int,
    segment: WindowSegment,
    triggerBackgroundPrefetch: Boolean,
) {
    // Only the department, sort mode and hidden flag go into the config, and the dates are passed
    // separately.
    val fetchConfig = ScheduleFetchConfig(
        departmentId = context.departmentId,
        sortMode = mode,
        hiddenByDefault = hiddenByDefault,
    )
    // The lambda uses the start and end that the tracker hands it, and it forwards the prefetch
    // flag unchanged.
    val outcome = inFlightTracker.fetch(
        scope = scope,
        config = fetchConfig,
        startDate = segmentStart,
        endDate = segmentEnd,
        fetchFunction = { start, end ->
            fetchRangeWith(
                context = context,
                startDate = start,
                endDate = end,
                mode = mode,
                hiddenByDefault = hiddenByDefault,
                triggerBackgroundPrefetch = triggerBackgroundPrefetch,
            )
        },
    )
    // Runs after the fetch returns, passing the index and segment bounds along with the outcome.
    onSegmentResult(segmentIndex, segment, segmentStart, segmentEnd, outcome)
}
