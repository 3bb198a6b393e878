/*
 * Decodes a warning's type from JSON and exposes it to the domain as the matching
 * AbsenceRequestsWarningType, keeping the wire enum private.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceRequestsWarningEntity
import planday.domain.absence.entities.AbsenceRequestsWarningType

@Serializable
data class AbsenceRequestsWarning(
    @SerialName("type") private val typeResponse: AbsenceRequestsWarningTypeResponse,
) : AbsenceRequestsWarningEntity {

    /**
     * Mapped on every read; the when has no else branch, so a new wire constant must be mapped
     * here before this compiles.
     */
    override val type: AbsenceRequestsWarningType
        get() = when (typeResponse) {
            AbsenceRequestsWarningTypeResponse.NEGATIVE_BALANCE_RISK -> AbsenceRequestsWarningType.NEGATIVE_BALANCE_RISK
        }
}
