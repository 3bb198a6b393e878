/*
 * Holds a public contracts repository property and declares nothing else.
 */
package planday.domain.contracts.usecases

import planday.domain.contracts.ContractsRepository

class DownloadContractUseCase(val contractsRepository: ContractsRepository)
