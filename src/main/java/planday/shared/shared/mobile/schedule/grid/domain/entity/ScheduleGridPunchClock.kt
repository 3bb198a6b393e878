/*
 * Immutable time pair whose start is required and whose end may be null.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalTime

data class ScheduleGridPunchClock(val startTime: LocalTime, val endTime: LocalTime?)
