/*
 * Holds one span between two wall-clock times, without any date.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

data class MobileScheduleTimeBlockEntity(
    val startTime: LocalTime,
    val endTime: LocalTime,
)
