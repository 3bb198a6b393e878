/*
 * Builds a GetProfileUpdatedListenerUseCase for Koin from the scope's HrRepository and ignores
 * params.
 */
package planday.domain.hr.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.hr.HrRepository
import planday.domain.hr.usecases.GetProfileUpdatedListenerUseCase

class GetProfileUpdatedListenerUseCaseFactory : Function2<Scope, ParametersHolder, GetProfileUpdatedListenerUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetProfileUpdatedListenerUseCase {
        // Null qualifier and parameters ask for the default HrRepository binding; resolution
        // throws if none is declared.
        val repository: HrRepository = scope.get(HrRepository::class, null, null)
        return GetProfileUpdatedListenerUseCase(repository)
    }
}
