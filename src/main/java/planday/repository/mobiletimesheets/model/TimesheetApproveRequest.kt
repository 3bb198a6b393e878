/*
 * Serializable request pairing an employee and date with shift suggestions; each suggestion is
 * encoded by ShiftSuggestionResponse's own serializer.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class TimesheetApproveRequest(
    val employeeId: Long,

    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val date: LocalDate,

    val shiftSuggestions: List<ShiftSuggestionResponse>,
)
