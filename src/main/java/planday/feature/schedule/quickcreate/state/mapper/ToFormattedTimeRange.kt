/*
 * Formats a conflicting shift's times and dates into one range string through TimeFormatter, first
 * converting the kotlinx date and time values to java.time.
 */
package planday.feature.schedule.quickcreate.state.mapper

import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleConflictingShiftEntity
import planday.util.extensions.extensions.TimeFormatter

fun MobileScheduleConflictingShiftEntity.toFormattedTimeRange(): String {
    val startTimeAsLocalTime = this.startTime?.toJavaLocalTime()
    val endTimeAsLocalTime = this.endTime?.toJavaLocalTime()
    val startDate = this.date.toJavaLocalDate()
    // With no end date the shift is taken to end on its start date, so both dates match.
    val endDate = (this.endDate ?: this.date).toJavaLocalDate()

    return TimeFormatter.formatTimeRange(
        startAsLocalTime = startTimeAsLocalTime,
        endAsLocalTime = endTimeAsLocalTime,
        startDate = startDate,
        endDate = endDate
    )
}
