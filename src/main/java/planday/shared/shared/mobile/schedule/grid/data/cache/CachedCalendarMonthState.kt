/*
 * Gives the three outcomes of reading a cached employee-calendar month. Fresh and Stale both carry
 * the day-count map, and Missing means no entry exists for the key.
 */
package planday.shared.shared.mobile.schedule.grid.data.cache

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.EmployeeCalendarDayCounts

sealed interface CachedCalendarMonthState {
    data class Fresh(val days: Map<LocalDate, EmployeeCalendarDayCounts>) : CachedCalendarMonthState
    /**
     * Holds the same data as Fresh; EmployeeCalendarMonthCache returns it once an entry is five
     * minutes old or older.
     */
    data class Stale(val days: Map<LocalDate, EmployeeCalendarDayCounts>) : CachedCalendarMonthState
    data object Missing : CachedCalendarMonthState
}
