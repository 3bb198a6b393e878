/*
 * Registers the seven signup use cases with Koin through factoryOf, so each injection builds a new
 * instance whose constructor arguments are resolved from the container.
 */
package planday.domain.signup.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.signup.usecases.CheckUsedEmailUseCase
import planday.domain.signup.usecases.CreatePortalUseCase
import planday.domain.signup.usecases.FinalizeSetupUseCase
import planday.domain.signup.usecases.GetSignUpFormInformationUseCase
import planday.domain.signup.usecases.GetSignUpRolesSuggestionsUseCase
import planday.domain.signup.usecases.IsSignUpStagingUseCase
import planday.domain.signup.usecases.SetSignUpStagingUseCase

/**
 * Every constructor parameter of these use cases must be bound in some loaded module, or Koin
 * fails when that use case is requested.
 */
val signupDomainModule = module {

    /**
     * Sign Up
     */
    factoryOf(::GetSignUpFormInformationUseCase)
    factoryOf(::SetSignUpStagingUseCase)
    factoryOf(::IsSignUpStagingUseCase)
    factoryOf(::CheckUsedEmailUseCase)
    factoryOf(::CreatePortalUseCase)
    factoryOf(::GetSignUpRolesSuggestionsUseCase)
    factoryOf(::FinalizeSetupUseCase)
}
