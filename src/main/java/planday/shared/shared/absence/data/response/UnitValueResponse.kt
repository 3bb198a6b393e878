package planday.shared.shared.absence.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.shared.shared.absence.domain.entity.AbsenceUnitValue

/**
 * Represents a value and the unit that comes with it.
 */
@Serializable
public data class UnitValueResponse(
    val value: Double,
    @SerialName("unit")
    val unitResponse: AbsenceUnitResponse
) : AbsenceUnitValue
