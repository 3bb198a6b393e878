/*
 * Pairs an absence id with its status, which is read from the JSON key status.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbsenceStatusInfoDto(
    val id: Long,
    @SerialName(value = "status") val absenceStatus: AbsenceStatusDto?,
)
