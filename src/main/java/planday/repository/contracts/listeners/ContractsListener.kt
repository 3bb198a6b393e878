/*
 * Holds one shared flow of contract lists; with no replay, only active collectors receive
 * emissions.
 */
package planday.repository.contracts.listeners

import kotlinx.coroutines.flow.MutableSharedFlow
import planday.domain.contracts.entities.ContractEntity

class ContractsListener {
    val events = MutableSharedFlow<List<ContractEntity>>()
}
