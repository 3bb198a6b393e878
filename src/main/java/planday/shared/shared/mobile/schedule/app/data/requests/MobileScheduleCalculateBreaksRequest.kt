/*
 * Holds the inputs for a break calculation as a serializable request body: the shift's start and
 * end times, the shift date, and the department, employee and employee group ids.
 */
package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The times and the date go through the kotlinx ISO-8601 serializers, so they are sent as ISO
 * strings; only the start carries a date, and the end time has none of its own.
 */
@Serializable
data class MobileScheduleCalculateBreaksRequest(
    @Serializable(LocalTimeIso8601Serializer::class)
    val startTime: LocalTime,
    @Serializable(LocalTimeIso8601Serializer::class)
    val endTime: LocalTime,
    @Serializable(LocalDateIso8601Serializer::class)
    val startDate: LocalDate,
    val departmentId: Long,
    val employeeId: Long,
    val employeeGroupId: Long
)
