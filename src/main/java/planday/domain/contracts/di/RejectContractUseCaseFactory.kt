/*
 * Koin definition function that returns a fresh RejectContractUseCase built on the
 * ContractsRepository looked up in the scope. It ignores passed parameters.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.RejectContractUseCase

class RejectContractUseCaseFactory : Function2<Scope, ParametersHolder, RejectContractUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): RejectContractUseCase {
      return RejectContractUseCase(scope.get<ContractsRepository>())
   }
}
