/*
 * Registers eight hr use cases with Koin, each built by its matching factory class from this
 * package. Because they are factory definitions rather than single ones, every injection
 * constructs a fresh use case.
 */
package planday.domain.hr.di

import org.koin.core.module.Module
import org.koin.dsl.module
import planday.domain.hr.usecases.GetEmployeeByIdUseCase
import planday.domain.hr.usecases.GetLanguageChangedListenerUseCase
import planday.domain.hr.usecases.GetPhonePrefixUseCase
import planday.domain.hr.usecases.GetProfileUpdatedListenerUseCase
import planday.domain.hr.usecases.GetProfileUseCase
import planday.domain.hr.usecases.OnLanguageChangedUseCase
import planday.domain.hr.usecases.UpdateLanguageUseCase
import planday.domain.hr.usecases.UpdateProfileUseCase

/**
 * No HrRepository is bound here, so every definition below fails at resolution unless another
 * loaded module provides one.
 */
val hrDomainModule: Module = module {
    factory<GetPhonePrefixUseCase>(definition = GetPhonePrefixUseCaseFactory())
    factory<GetEmployeeByIdUseCase>(definition = GetEmployeeByIdUseCaseFactory())
    factory<GetProfileUseCase>(definition = GetProfileUseCaseFactory())
    factory<UpdateProfileUseCase>(definition = UpdateProfileUseCaseFactory())
    factory<GetProfileUpdatedListenerUseCase>(definition = GetProfileUpdatedListenerUseCaseFactory())
    factory<UpdateLanguageUseCase>(definition = UpdateLanguageUseCaseFactory())
    factory<OnLanguageChangedUseCase>(definition = OnLanguageChangedUseCaseFactory())
    factory<GetLanguageChangedListenerUseCase>(definition = GetLanguageChangedListenerUseCaseFactory())
}
