/*
 * Declares a Koin module that supplies the local break calculation use case for injection.
 */
package planday.shared.shared.mobile.breakcalculation.domain.di

import org.koin.dsl.module

import planday.shared.shared.mobile.breakcalculation.domain.usecase.LocalBreakCalculationUseCase

val breakCalculationDomainModule = module {
    // Because this is a factory, each injection gets a new instance.
    factory { LocalBreakCalculationUseCase() }
}
