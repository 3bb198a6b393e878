/*
 * Keeps a contracts repository as a public constructor property, nothing more.
 */
package planday.domain.contracts.usecases

import planday.domain.contracts.ContractsRepository

class SetContractReadUseCase(val contractsRepository: ContractsRepository)
