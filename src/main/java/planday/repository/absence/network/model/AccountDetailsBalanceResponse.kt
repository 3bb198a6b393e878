/*
 * Holds one amount and its unit as read from JSON and serves them as the domain
 * AccountDetailsBalanceEntity. The private wire unit is converted to the domain unit on every
 * unitType read, and equality treats the Double by total ordering.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccountDetailsBalanceEntity
import planday.domain.absence.entities.AccountDetailsBalanceUnitTypeEntity

@Serializable
class AccountDetailsBalanceResponse(
    override val value: Double,
    @SerialName("unit")
    private val unit: AccountDetailsBalanceUnitTypeResponse,
) : AccountDetailsBalanceEntity {
    /**
     * An exhaustive when with no else means a new unit constant fails to compile until it is
     * mapped here.
     */
    override val unitType: AccountDetailsBalanceUnitTypeEntity
        get() = when (unit) {
            AccountDetailsBalanceUnitTypeResponse.DAYS -> AccountDetailsBalanceUnitTypeEntity.DAYS
            AccountDetailsBalanceUnitTypeResponse.HOURS -> AccountDetailsBalanceUnitTypeEntity.HOURS
        }

    override fun toString(): String {
        return "AccountDetailsBalanceResponse(value=$value, unitResponse=$unit)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsBalanceResponse) return false

        // Total ordering comparison, so NaN equals NaN and 0.0 differs from -0.0
        if (value.compareTo(other.value) != 0) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * Double.hashCode hashes the bit pattern, so it agrees with the compareTo-based equals. Two
     * NaN values hash alike, while 0.0 and -0.0 are unequal and may hash differently.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }
}
