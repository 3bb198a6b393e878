/*
 * Registers Koin bindings for RequestsViewModel and for GoToRequestsUseCase, which resolves to
 * GoToRequestsUseCaseImpl.
 */
package planday.features.requests.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToRequestsUseCase
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.features.requests.usecase.GoToRequestsUseCaseImpl

val requestsFeatureModule = module {
    viewModelOf(::RequestsViewModel)
    // factoryOf creates a fresh instance per injection; without bind, lookups by the interface
    // type would not find this definition.
    factoryOf(::GoToRequestsUseCaseImpl) bind GoToRequestsUseCase::class
}
