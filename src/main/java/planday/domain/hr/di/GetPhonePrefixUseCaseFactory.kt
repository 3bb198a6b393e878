/*
 * Builds a GetPhonePrefixUseCase for Koin from the scope's HrRepository and ignores params.
 */
package planday.domain.hr.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.hr.HrRepository
import planday.domain.hr.usecases.GetPhonePrefixUseCase

class GetPhonePrefixUseCaseFactory : Function2<Scope, ParametersHolder, GetPhonePrefixUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetPhonePrefixUseCase {
        // Null qualifier and parameters ask for the default HrRepository binding; resolution
        // throws if none is declared.
        val repository: HrRepository = scope.get(HrRepository::class, null, null)
        return GetPhonePrefixUseCase(repository)
    }
}
