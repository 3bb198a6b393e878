/*
 * Carries one decoded absence, with its start and end dates read as kotlinx LocalDate values.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id, startDate or endDate, while a missing status, note flag or account
 * names list falls back to null, false or empty.
 */
@Serializable
public data class ScheduleAbsenceDto(
    val id: Long,
    val endDate: LocalDate,
    val status: String? = null,
    val startDate: LocalDate,
    val hasEmployeeNote: Boolean = false,
    val requestedAccountNames: List<String> = emptyList(),
)
