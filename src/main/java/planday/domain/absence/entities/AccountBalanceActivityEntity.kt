/*
 * Describes one balance activity: its period, the balance before and after, and its kind; the
 * period and balances use network-model response types.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.AccountDetailsBalanceResponse
import planday.repository.absence.network.model.PeriodResponse

interface AccountBalanceActivityEntity {
    val period: PeriodResponse
    val balanceBefore: AccountDetailsBalanceResponse
    val balanceAfter: AccountDetailsBalanceResponse
    val type: AccountDetailsBalanceTypeEntity
}
