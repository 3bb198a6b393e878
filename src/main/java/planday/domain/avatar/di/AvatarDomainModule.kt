/*
 * Koin module providing UpdateEmployeeAvatarUseCase as a factory, so each injection gets a new
 * instance.
 */
package planday.domain.avatar.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.domain.avatar.usecases.UpdateEmployeeAvatarUseCase

val avatarDomainModule = module {
    factoryOf(::UpdateEmployeeAvatarUseCase)
}
