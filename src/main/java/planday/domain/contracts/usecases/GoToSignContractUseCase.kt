/*
 * Declares one navigation operation taking a single contract entity argument.
 */
package planday.domain.contracts.usecases

import planday.domain.contracts.entities.ContractEntity

interface GoToSignContractUseCase {
	fun navigate(contract: ContractEntity)
}
