/*
 * Decodes a balance amount together with its unit, read from the JSON key "unit", and maps that
 * network unit onto the domain BalanceUnitTypeEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccountBalanceEntity
import planday.domain.absence.entities.BalanceUnitTypeEntity

@Serializable
data class BalanceResponse(
    val value: Double,
    @SerialName("unit")
    val unitResponse: BalanceUnitResponse,
) : AccountBalanceEntity {

    fun toUnitTypeEntity(): BalanceUnitTypeEntity {
        // The when covers both enum constants without an else, so a new BalanceUnitResponse value
        // without a branch stops compilation.
        return when(unitResponse) {
            BalanceUnitResponse.DAYS -> BalanceUnitTypeEntity.DAYS
            BalanceUnitResponse.HOURS -> BalanceUnitTypeEntity.HOURS
        }
    }
}
