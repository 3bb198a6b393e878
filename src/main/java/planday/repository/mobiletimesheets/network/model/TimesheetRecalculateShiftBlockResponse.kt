/*
 * Holds one time block of a recalculated shift as decoded from JSON by kotlinx.serialization.
 * Start and end times go through a custom serializer to become LocalDateTime values.
 */
package planday.repository.mobiletimesheets.network.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import planday.repository.mobiletimesheets.model.TimesheetPositionResponse

@Serializable
data class TimesheetRecalculateShiftBlockResponse(
    val id: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime?,
    val shiftType: TimesheetRecalculateShiftType?,
    val source: TimesheetRecalculateShiftBlockSource,
    val position: TimesheetPositionResponse?
)
