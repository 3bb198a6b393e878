/*
 * Koin definition function that builds a new DownloadContractUseCase from the ContractsRepository
 * found in the given scope. Injection parameters are ignored.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.DownloadContractUseCase

class DownloadContractUseCaseFactory : Function2<Scope, ParametersHolder, DownloadContractUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadContractUseCase {
      // Resolution fails if no ContractsRepository is registered.
      return DownloadContractUseCase(scope.get<ContractsRepository>())
   }
}
