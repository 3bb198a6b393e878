/*
 * Reads one balance activity entry from JSON and presents it as the domain
 * AccountBalanceActivityEntity. The wire-level type enum stays private under the JSON key "type"
 * and is translated to the domain enum each time type is read. The cost and balance values are
 * AccountDetailsBalanceResponse objects, handed out through the entity's balance properties.
 * equals, hashCode and toString are written by hand over the same four constructor fields, which
 * gives value semantics without a data class.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccountBalanceActivityEntity
import planday.domain.absence.entities.AccountDetailsBalanceEntity
import planday.domain.absence.entities.AccountDetailsBalanceTypeEntity

@Serializable
class AccountBalanceActivityResponse(
    override val period: PeriodResponse,
    @SerialName("type")
    private val typeResponse: AccountDetailsBalanceTypeResponse,
    val cost: AccountDetailsBalanceResponse,
    val balance: AccountDetailsBalanceResponse,
) : AccountBalanceActivityEntity {
    /**
     * The when has no else branch, so it must stay exhaustive: a constant added to
     * AccountDetailsBalanceTypeResponse will not compile until it is mapped here.
     */
    override val type: AccountDetailsBalanceTypeEntity
        get() = when (typeResponse) {
            AccountDetailsBalanceTypeResponse.ACCRUAL -> AccountDetailsBalanceTypeEntity.ACCRUAL
            AccountDetailsBalanceTypeResponse.ACCRUAL_EXPECTED -> AccountDetailsBalanceTypeEntity.ACCRUAL_EXPECTED
            AccountDetailsBalanceTypeResponse.TIME_OFF -> AccountDetailsBalanceTypeEntity.TIME_OFF
            AccountDetailsBalanceTypeResponse.TIME_OFF_APPROVED -> AccountDetailsBalanceTypeEntity.TIME_OFF_APPROVED
            AccountDetailsBalanceTypeResponse.TIME_OFF_PENDING -> AccountDetailsBalanceTypeEntity.TIME_OFF_PENDING
            AccountDetailsBalanceTypeResponse.ADJUSTMENT -> AccountDetailsBalanceTypeEntity.ADJUSTMENT
            AccountDetailsBalanceTypeResponse.OPENING_BALANCE -> AccountDetailsBalanceTypeEntity.OPENING_BALANCE
        }

    override val balanceBefore: AccountDetailsBalanceResponse
        get() = cost

    override val balanceAfter: AccountDetailsBalanceResponse
        get() = balance

    override fun toString(): String {
        return "AccountBalanceActivityResponse(" +
            "period=$period, " +
            "typeResponse=$typeResponse, " +
            "cost=$cost, " +
            "balance=$balance)"
    }

    /**
     * Comparing typeResponse is enough here, because the mapping to the domain type is one-to-one,
     * so equal wire types always mean equal domain types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountBalanceActivityResponse) return false

        if (period != other.period) return false
        if (typeResponse != other.typeResponse) return false
        if (cost != other.cost) return false
        if (balance != other.balance) return false

        return true
    }

    /**
     * hashCode uses the same four fields as equals, which keeps equal objects hashing alike. It
     * folds them with the usual 31 multiplier, so the field order changes the result.
     */
    override fun hashCode(): Int {
        var result = period.hashCode()
        result = 31 * result + typeResponse.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }
}
