/*
 * Describes one requested absence account by id and name, with its cost and expected balance typed
 * as network models.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.LegacyRequestedAbsenceAccountCost
import planday.repository.absence.network.model.LegacyRequestedAbsenceExpectedBalance

interface LegacyRequestedAbsenceAccountEntity {
    val id: Long
    val name: String
    val cost: LegacyRequestedAbsenceAccountCost
    val expectedBalance: LegacyRequestedAbsenceExpectedBalance
}
