/*
 * Creates GetPhonePrefixesUseCase over MobilePeopleAppRepository resolved from the requesting
 * scope, and ignores params.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPhonePrefixesUseCase

class GetPhonePrefixesUseCaseFactory : Function2<Scope, ParametersHolder, GetPhonePrefixesUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPhonePrefixesUseCase {
        // This runs on every injection because the definition is a factory, so instances are never
        // reused between callers.
        return GetPhonePrefixesUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
