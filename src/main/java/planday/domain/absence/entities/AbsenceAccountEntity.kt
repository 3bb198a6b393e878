/*
 * Describes one absence account in terms of network response types, with balance, name and
 * validity period optional.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.BalanceResponse
import planday.repository.absence.network.model.ValidityPeriodResponse

interface AbsenceAccountEntity {
    val balance: BalanceResponse?
    val id: Long
    val isActive: Boolean
    val name: String?
    val validityPeriod: ValidityPeriodResponse?
}
