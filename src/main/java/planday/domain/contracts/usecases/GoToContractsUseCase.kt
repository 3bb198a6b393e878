/*
 * Declares one navigation operation that takes a contracts status filter.
 */
package planday.domain.contracts.usecases

import planday.domain.contracts.ContractsStatusFilter

interface GoToContractsUseCase {
	fun navigate(filter: ContractsStatusFilter)
}
