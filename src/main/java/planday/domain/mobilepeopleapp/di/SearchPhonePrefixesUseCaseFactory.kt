/*
 * Creates SearchPhonePrefixesUseCase. It is the only factory here whose dependency is
 * CoroutineContextProvider rather than a repository.
 */
package planday.domain.mobilepeopleapp.di

import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.usecases.SearchPhonePrefixesUseCase

class SearchPhonePrefixesUseCaseFactory : Function2<Scope, ParametersHolder, SearchPhonePrefixesUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchPhonePrefixesUseCase {
        // Injection throws if no CoroutineContextProvider definition is visible from this scope,
        // and params is unused.
        return SearchPhonePrefixesUseCase(scope.get<CoroutineContextProvider>())
    }
}
