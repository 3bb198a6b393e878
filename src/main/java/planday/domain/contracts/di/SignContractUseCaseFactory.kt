/*
 * Koin definition function: each call builds SignContractUseCase with the ContractsRepository from
 * the given scope. It does not use injection parameters.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.SignContractUseCase

class SignContractUseCaseFactory : Function2<Scope, ParametersHolder, SignContractUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SignContractUseCase {
      return SignContractUseCase(scope.get<ContractsRepository>())
   }
}
