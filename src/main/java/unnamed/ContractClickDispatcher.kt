package unnamed

import planday.features.documents.view.model.ContractItem

/**
 * Click callback of a contract row: it receives the tapped row itself.
 */
typealias ContractClickDispatcher = (ContractItem) -> Unit
