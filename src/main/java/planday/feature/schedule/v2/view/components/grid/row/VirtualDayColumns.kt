/*
 * Maps each date in the list to the day column at that date's offset from the start date, and
 * serves a shared empty state when no column applies. Each lookup computes this on demand, so
 * nothing is copied.
 */
package planday.feature.schedule.v2.view.components.grid.row

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.collections.AbstractList
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState

/**
 * Virtual indexed list of day column states that performs O(1) lookups
 * per visible day without allocating a full eager list.
 */
private class VirtualDayColumns(
    private val columns: List<ScheduleGridDayColumnViewState>,
    private val dates: List<LocalDate>,
    private val startDate: LocalDate?,
    private val unavailableDates: Set<LocalDate>,
) : AbstractList<ScheduleGridDayColumnViewState>() {
    override val size: Int get() = dates.size
    override fun get(index: Int): ScheduleGridDayColumnViewState {
        // When there is no start date, every index yields the empty state.
        val startDate = startDate ?: return scheduleWindowEmptyDayColumnState
        val date = dates[index]
        // For example, a date three days after the start maps to column 3, while an earlier date
        // gives a negative offset.
        val dayOffset = ChronoUnit.DAYS.between(startDate, date).toInt()
        // Offsets outside the column list, and dates marked unavailable, both yield the empty
        // state even when a column exists at that offset.
        if (dayOffset !in columns.indices || date in unavailableDates) return scheduleWindowEmptyDayColumnState
        return columns[dayOffset]
    }
}
