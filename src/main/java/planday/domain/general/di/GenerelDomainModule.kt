/*
 * Registers the general-domain use cases with Koin so they can be injected. Each is declared with
 * factoryOf, so every injection builds a fresh instance and Koin resolves its constructor
 * arguments from the loaded modules. None of these use cases is shared or cached between callers.
 */
package planday.domain.general.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.general.usecases.GetHoursAndPayBannerDismissalListenerUseCase
import planday.domain.general.usecases.GetNumberOfAppLaunchesUseCase
import planday.domain.general.usecases.GetPageUseCase
import planday.domain.general.usecases.GetTimeOutputDatePatternUseCase
import planday.domain.general.usecases.GetVersionNumberUseCase
import planday.domain.general.usecases.HasHoursAndPayFeedbackBeenGivenUseCase
import planday.domain.general.usecases.IncrementAppLaunchCountUseCase
import planday.domain.general.usecases.IsHoursAndPayBannerDismissedUseCase
import planday.domain.general.usecases.IsLeakCanaryEnabledUseCase
import planday.domain.general.usecases.MarkHoursAndPayFeedbackAsGivenUseCase
import planday.domain.general.usecases.SetHoursAndPayBannerDismissedUseCase
import planday.domain.general.usecases.SetLeakCanaryEnabledUseCase

/**
 * Load this module into Koin together with whatever modules define these use cases' constructor
 * dependencies, or resolving one fails at runtime.
 */
val generalDomainModule =
    module {
        // The order of these registrations does not affect resolution, because Koin looks
        // factories up by type.
        factoryOf(::IncrementAppLaunchCountUseCase)
        factoryOf(::GetNumberOfAppLaunchesUseCase)
        factoryOf(::GetVersionNumberUseCase)
        factoryOf(::GetPageUseCase)
        factoryOf(::GetTimeOutputDatePatternUseCase)
        factoryOf(::IsHoursAndPayBannerDismissedUseCase)
        factoryOf(::SetHoursAndPayBannerDismissedUseCase)
        factoryOf(::HasHoursAndPayFeedbackBeenGivenUseCase)
        factoryOf(::MarkHoursAndPayFeedbackAsGivenUseCase)
        factoryOf(::GetHoursAndPayBannerDismissalListenerUseCase)
        factoryOf(::SetLeakCanaryEnabledUseCase)
        factoryOf(::IsLeakCanaryEnabledUseCase)
    }
