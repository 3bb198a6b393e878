/*
 * Deserializes an absence warning from its wire "type" field and translates that enum into the
 * domain warning type each time the entity property is read.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyAbsenceRequestsWarningEntity
import planday.domain.absence.entities.LegacyAbsenceRequestsWarningType

@Serializable
data class LegacyAbsenceRequestsWarning(
    @SerialName("type") val typeResponse: LegacyAbsenceRequestsWarningTypeResponse
) : LegacyAbsenceRequestsWarningEntity {
    /**
     * The when is exhaustive, so a new wire enum value will not compile until it is mapped to a
     * domain type here.
     */
    override val type: LegacyAbsenceRequestsWarningType
        get() = when (typeResponse) {
            LegacyAbsenceRequestsWarningTypeResponse.NEGATIVE_BALANCE_RISK -> LegacyAbsenceRequestsWarningType.NEGATIVE_BALANCE_RISK
        }
}
