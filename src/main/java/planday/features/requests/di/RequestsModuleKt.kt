/*
 * Koin module for the requests feature. It registers RequestsViewModel for view-model injection
 * and GoToRequestsUseCaseImpl as a factory, so each injection creates a new instance.
 */
@file:JvmName("RequestsModuleKt")

package planday.features.requests.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.features.requests.list.viewmodel.RequestsViewModel
import planday.features.requests.usecase.GoToRequestsUseCaseImpl

val requestsFeatureModule = module {
    viewModelOf(::RequestsViewModel)

    factoryOf(::GoToRequestsUseCaseImpl)
}
