/*
 * Deserializes an absence cost as a number plus a wire unit, then converts that unit to the domain
 * unit enum for LegacyRequestedAbsenceAccountCostEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyRequestedAbsenceAccountCostEntity
import planday.domain.absence.entities.LegacyRequestedAbsenceAccountUnit

@Serializable
data class LegacyRequestedAbsenceAccountCost(
    private val value: Double,
    @SerialName("unit")
    val unitResponse: LegacyRequestedAbsenceAccountUnitResponse
) : LegacyRequestedAbsenceAccountCostEntity {

    fun getValue(): Double = value

    val unit: LegacyRequestedAbsenceAccountUnit
        get() {
            // The when has no else branch, so a new wire unit will not compile until it is mapped
            // here; for example, "Hours" becomes HOURS.
            return when (unitResponse) {
                LegacyRequestedAbsenceAccountUnitResponse.DAYS -> LegacyRequestedAbsenceAccountUnit.DAYS
                LegacyRequestedAbsenceAccountUnitResponse.HOURS -> LegacyRequestedAbsenceAccountUnit.HOURS
            }
        }
}
