/*
 * Serializable period whose start and end stay unparsed strings, either possibly null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestPeriodDto(
    val start: String?,
    val end: String?,
)
