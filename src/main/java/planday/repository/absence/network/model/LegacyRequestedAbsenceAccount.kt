/*
 * Serializable requested-absence account with an id, name, cost and expected balance; its
 * overridden properties let the domain layer read it as LegacyRequestedAbsenceAccountEntity.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.LegacyRequestedAbsenceAccountEntity

@Serializable
data class LegacyRequestedAbsenceAccount(
    override val id: Long,
    override val name: String,
    override val cost: LegacyRequestedAbsenceAccountCost,
    override val expectedBalance: LegacyRequestedAbsenceExpectedBalance
) : LegacyRequestedAbsenceAccountEntity
