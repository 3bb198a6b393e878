/*
 * Decoded network account that implements the domain entity itself, so responses need no mapping
 * step; cost and expected balance decode as nested models.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.RequestedAbsenceAccountEntity

@Serializable
internal data class RequestedAbsenceAccount(
    override val id: Long,
    override val name: String,
    override val cost: RequestedAbsenceAccountCost,
    override val expectedBalance: RequestedAbsenceExpectedBalance
) : RequestedAbsenceAccountEntity
