/*
 * Describes a requested absence account by id, name, cost and expected balance, with the cost and
 * balance typed as network-model classes.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.RequestedAbsenceAccountCost
import planday.repository.absence.network.model.RequestedAbsenceExpectedBalance

interface RequestedAbsenceAccountEntity {
    val id: Long
    val name: String
    val cost: RequestedAbsenceAccountCost
    val expectedBalance: RequestedAbsenceExpectedBalance
}
