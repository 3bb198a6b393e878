/*
 * Serializable request model for timesheet shift suggestions. Both nullable times are encoded
 * through the shared LocalDateTime serializer, and a null id or shiftSeriesId serializes as null.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class TimesheetShiftSuggestionsRequest(
    val id: Long?,
    val shiftOrigin: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime?,
    val employeeGroupId: Int,
    val departmentId: Int,
    val breaks: List<@Contextual Any>,
    val shiftBlocks: List<@Contextual Any>,
    val shiftSeriesId: Long?
)
