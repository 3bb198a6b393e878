/*
 * Carries an absence period's start and end as raw, unparsed strings.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsencePeriodDto(
    val start: String,
    val end: String
)
