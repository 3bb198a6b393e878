/*
 * Holds an account's cost as a number plus the unit read from the JSON "unit" key, and converts
 * that wire unit to the domain unit on request.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.RequestedAbsenceAccountCostEntity
import planday.domain.absence.entities.RequestedAbsenceAccountUnit

@Serializable
data class RequestedAbsenceAccountCost(
    val value: Double,
    @SerialName("unit")
    val unitResponse: RequestedAbsenceAccountUnitResponse
) : RequestedAbsenceAccountCostEntity {

    /**
     * Maps each wire unit to the domain unit of the same name; the when has no else, so a new enum
     * constant breaks compilation until mapped here.
     */
    fun toUnit(): RequestedAbsenceAccountUnit {
        return when (unitResponse) {
            RequestedAbsenceAccountUnitResponse.DAYS -> RequestedAbsenceAccountUnit.DAYS
            RequestedAbsenceAccountUnitResponse.HOURS -> RequestedAbsenceAccountUnit.HOURS
        }
    }
}
