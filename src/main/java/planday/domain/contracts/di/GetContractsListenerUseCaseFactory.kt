/*
 * Koin definition function that creates a GetContractsListenerUseCase on every call, wiring in the
 * ContractsRepository resolved from the supplied scope. Any parameters are unused.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.GetContractsListenerUseCase

class GetContractsListenerUseCaseFactory : Function2<Scope, ParametersHolder, GetContractsListenerUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): GetContractsListenerUseCase {
      return GetContractsListenerUseCase(scope.get<ContractsRepository>())
   }
}
