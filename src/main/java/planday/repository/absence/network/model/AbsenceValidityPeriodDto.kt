/*
 * Absence validity period read from the JSON keys start and end, kept as unparsed nullable
 * strings.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbsenceValidityPeriodDto(
    @SerialName("start")
    val startDate: String?,
    @SerialName("end")
    val endDate: String?,
)
