package planday.shared.shared.absence.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.shared.shared.absence.domain.entity.AbsenceRequestWarning
import planday.shared.shared.absence.domain.entity.AbsenceWarningType

/**
 * The serialized "type" field stays private and is mapped to the domain enum on every read.
 */
@Serializable
data class WarningResponse(
    @SerialName("type")
    private val typeResponse: WarningTypeResponse
) : AbsenceRequestWarning {
    override val type: AbsenceWarningType
        get() = typeResponse.toDomain()
}
