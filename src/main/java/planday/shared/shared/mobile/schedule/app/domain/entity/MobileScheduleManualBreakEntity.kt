/*
 * A break with fixed start and end times, whose id may be null.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

data class MobileScheduleManualBreakEntity(
    val id: Long?,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean
)
