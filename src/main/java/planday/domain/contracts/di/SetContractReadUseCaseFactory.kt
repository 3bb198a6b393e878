/*
 * Koin definition function that produces a new SetContractReadUseCase per injection, using the
 * ContractsRepository resolved from the scope. The parameters go unused.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.SetContractReadUseCase

class SetContractReadUseCaseFactory : Function2<Scope, ParametersHolder, SetContractReadUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SetContractReadUseCase {
      return SetContractReadUseCase(scope.get<ContractsRepository>())
   }
}
