package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.datetime.LocalDate
import planday.shared.shared.general.domain.result.CachedFetchResult
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGrid
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

/**
 * Fetches one extension segment of start..end (a fresh read, or [refresh]) under the
 * caller-captured [context]/[sortMode] rather than re-reading them from the holder.
 */
internal class ExtendEdgeResult(
    private val holder: ScheduleGridStateHolder,
    private val context: ScheduleContext,
    private val sortMode: ScheduleSortMode,
    private val refresh: Boolean,
) {
    /**
     * Fetches [start]..[end] for the captured session and returns its [CachedFetchResult].
     *
     * @return the fetched segment
     */
    suspend operator fun invoke(start: LocalDate, end: LocalDate): CachedFetchResult<ScheduleGrid?> =
        holder.fetchRangeWith(context, start, end, sortMode, refresh, applyRetentionDrop = false)
}
