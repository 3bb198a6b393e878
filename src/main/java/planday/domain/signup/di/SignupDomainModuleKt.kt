/*
 * Registers the seven sign-up use cases in a Koin module so they can be injected, each taking one
 * constructor argument from the container.
 */
package planday.domain.signup.di

import org.koin.dsl.module

import planday.domain.signup.usecases.CheckUsedEmailUseCase
import planday.domain.signup.usecases.CreatePortalUseCase
import planday.domain.signup.usecases.FinalizeSetupUseCase
import planday.domain.signup.usecases.GetSignUpFormInformationUseCase
import planday.domain.signup.usecases.GetSignUpRolesSuggestionsUseCase
import planday.domain.signup.usecases.IsSignUpStagingUseCase
import planday.domain.signup.usecases.SetSignUpStagingUseCase

/**
 * Each factory builds a new instance on every request, and get() fails at resolution time if no
 * matching definition is loaded.
 */
val signupDomainModule = module {
	factory { GetSignUpFormInformationUseCase(get()) }
	factory { SetSignUpStagingUseCase(get()) }
	factory { IsSignUpStagingUseCase(get()) }
	factory { CheckUsedEmailUseCase(get()) }
	factory { GetSignUpRolesSuggestionsUseCase(get()) }
	factory { FinalizeSetupUseCase(get()) }
	factory { CreatePortalUseCase(get()) }
}
