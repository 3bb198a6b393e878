/*
 * Registers the three account use cases with Koin as factories, so each injection builds a new
 * instance with its constructor arguments resolved from the graph.
 */
package planday.domain.accounts.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.accounts.usecases.LogoutAccountFinishedUseCase
import planday.domain.accounts.usecases.StartLogOutFlowUseCase
import planday.domain.accounts.usecases.StartSwitchAccountFlowUseCase

val accountsDomainModule = module {
    factoryOf(::StartLogOutFlowUseCase)
    factoryOf(::LogoutAccountFinishedUseCase)
    factoryOf(::StartSwitchAccountFlowUseCase)
}
