/*
 * Serializable request body for one shift block, in which every field is nullable.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * The LocalDateTime fields need the custom serializer because kotlinx.serialization has no
 * built-in java.time support.
 */
@Serializable
data class TimesheetShiftBlockRequest(
    val id: Long?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime?,
    val shiftTypeId: Long?,
    val positionId: Long?,
)
