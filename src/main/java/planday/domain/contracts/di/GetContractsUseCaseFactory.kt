/*
 * Koin definition function: for each request it constructs GetContractsUseCase around the scope's
 * ContractsRepository. The ParametersHolder argument is not read.
 */
package planday.domain.contracts.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.contracts.ContractsRepository
import planday.domain.contracts.usecases.GetContractsUseCase

class GetContractsUseCaseFactory : Function2<Scope, ParametersHolder, GetContractsUseCase> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): GetContractsUseCase {
      return GetContractsUseCase(scope.get<ContractsRepository>())
   }
}
