/*
 * Gives the three outcomes for one cached schedule grid day: Fresh or Stale, each carrying the
 * day, or Missing when nothing is stored.
 */
package planday.shared.shared.mobile.schedule.grid.data.cache

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDay

sealed interface CachedDayState {
    data class Fresh(val day: ScheduleGridDay) : CachedDayState
    data class Stale(val day: ScheduleGridDay) : CachedDayState
    data object Missing : CachedDayState
}
