/*
 * Registers the UI layer's dependencies in one Koin module: one shared navigator, a factory for
 * each use case, and three view models. Koin fills each definition's constructor parameters from
 * the definitions loaded alongside this module, so the order of lines here does not matter. Most
 * use cases are bound to an interface, so callers ask for the interface and Koin builds the
 * matching implementation. Nothing here takes effect until the module is passed to Koin at
 * startup.
 */
package com.dorvofen.ui.di

import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlertViewModel
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.navigation.NavigatorImpl
import com.dorvofen.ui.usecase.GetAvatarUrlByEmployeeIdUseCase
import com.dorvofen.ui.usecase.GetFileDownloadPathFromFileNameUseCaseImpl
import com.dorvofen.ui.usecase.GetFileTypeUseCaseImpl
import com.dorvofen.ui.usecase.GetIsFileDownloadedUseCaseImpl
import com.dorvofen.ui.usecase.GetIsLocationEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetIsPreciseLocationEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetIsWifiEnabledUseCaseImpl
import com.dorvofen.ui.usecase.GetLocalizedStringUseCaseImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCaseImpl
import com.dorvofen.ui.usecase.GoBackUseCaseImpl
import com.dorvofen.ui.usecase.GoBackWithDataUseCaseImpl
import com.dorvofen.ui.usecase.GoToCallNumberUseCaseImpl
import com.dorvofen.ui.usecase.GoToFileUseCaseImpl
import com.dorvofen.ui.usecase.GoToLinkUseCaseImpl
import com.dorvofen.ui.usecase.GoToLocationSettingsUseCaseImpl
import com.dorvofen.ui.usecase.GoToNotificationSettingsUseCaseImpl
import com.dorvofen.ui.usecase.GoToPlayStoreUseCaseImpl
import com.dorvofen.ui.usecase.GoToSendEmailUseCaseImpl
import com.dorvofen.ui.usecase.GoToSendNativeSmsUseCaseImpl
import com.dorvofen.ui.usecase.GoToWifiSettingsUseCaseImpl
import com.dorvofen.ui.usecase.IsNetworkAvailableUseCaseImpl
import com.dorvofen.ui.usecase.PromptRatingDialogUseCaseImpl
import com.dorvofen.ui.usecase.RemoveCacheKeyUseCaseImpl
import com.dorvofen.ui.usecase.ShowFeedbackDialogUseCase
import com.dorvofen.ui.usecase.ShowFeedbackDialogUseCaseImpl
import com.dorvofen.ui.utils.feedback.AppRatingDialogViewModel
import com.dorvofen.ui.utils.feedback.FeedbackInputViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.general.usecases.GoToPlayStoreUseCase
import com.dorvofen.ui.usecase.PromptRatingDialogUseCase
import planday.domain.general.usecases.GetIsWifiEnabledUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToLinkUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.general.usecases.GetIsFileDownloadedUseCase
import planday.domain.general.usecases.GetFileTypeUseCase
import planday.domain.general.usecases.GetLocalizedStringUseCase
import planday.domain.general.usecases.GoToCallNumberUseCase
import planday.domain.general.usecases.GoToSendNativeSmsUseCase
import planday.domain.general.usecases.GoToSendEmailUseCase
import planday.domain.general.usecases.GoBackWithDataUseCase
import planday.domain.general.usecases.GoToFileUseCase
import com.dorvofen.ui.usecase.RemoveCacheKeyUseCase
import planday.domain.general.usecases.GoToNotificationSettingsUseCase
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import planday.domain.general.usecases.GoToLocationSettingsUseCase
import planday.domain.general.usecases.GoToWifiSettingsUseCase
import planday.domain.general.usecases.GetIsLocationEnabledUseCase
import planday.domain.general.usecases.GetIsPreciseLocationEnabledUseCase

/**
 * Kept as a top-level val so the same Module object can be listed in the app's Koin setup;
 * evaluating it only records definitions and builds no instances.
 */
val uiBaseModule: Module =
    module {
        // singleOf keeps one NavigatorImpl for the whole container, so every class that injects
        // Navigator, including the navigation use cases below, shares that same object; bind is
        // what lets consumers resolve it by the Navigator interface rather than the concrete
        // class.
        singleOf(::NavigatorImpl) bind Navigator::class

        // factoryOf builds a fresh instance on every resolution, so these use cases carry no state
        // from one injection to the next; if a constructor needs a type that no loaded module
        // defines, Koin throws when the use case is first requested, not when this module is
        // loaded.
        factoryOf(::IsNetworkAvailableUseCaseImpl) bind IsNetworkAvailableUseCase::class
        factoryOf(::GetIsFileDownloadedUseCaseImpl) bind GetIsFileDownloadedUseCase::class
        factoryOf(::GetFileDownloadPathFromFileNameUseCaseImpl) bind GetFileDownloadPathFromFileNameUseCase::class
        factoryOf(::GetFileTypeUseCaseImpl) bind GetFileTypeUseCase::class
        factoryOf(::GetLocalizedStringUseCaseImpl) bind GetLocalizedStringUseCase::class
        factoryOf(::GoToCallNumberUseCaseImpl) bind GoToCallNumberUseCase::class
        factoryOf(::GoToLinkUseCaseImpl) bind GoToLinkUseCase::class
        factoryOf(::GoToSendNativeSmsUseCaseImpl) bind GoToSendNativeSmsUseCase::class
        factoryOf(::GoToSendEmailUseCaseImpl) bind GoToSendEmailUseCase::class
        factoryOf(::GoBackUseCaseImpl) bind GoBackUseCase::class
        factoryOf(::GoBackWithDataUseCaseImpl) bind GoBackWithDataUseCase::class
        factoryOf(::GoToFileUseCaseImpl) bind GoToFileUseCase::class
        factoryOf(::GoToPlayStoreUseCaseImpl) bind GoToPlayStoreUseCase::class
        // RemoveCacheKeyUseCase, like the GetPDFormattedTime, PromptRatingDialog and
        // ShowFeedbackDialog interfaces below, comes from the ui package rather than the domain
        // layer, but the binding works the same way.
        factoryOf(::RemoveCacheKeyUseCaseImpl) bind RemoveCacheKeyUseCase::class
        factoryOf(::GoToNotificationSettingsUseCaseImpl) bind GoToNotificationSettingsUseCase::class
        factoryOf(::GetPDFormattedTimeUseCaseImpl) bind GetPDFormattedTimeUseCase::class
        // This definition has no bind, so it can be injected only by its own class type; a request
        // for any supertype will not find it.
        factoryOf(::GetAvatarUrlByEmployeeIdUseCase)
        factoryOf(::GoToLocationSettingsUseCaseImpl) bind GoToLocationSettingsUseCase::class
        factoryOf(::GoToWifiSettingsUseCaseImpl) bind GoToWifiSettingsUseCase::class
        factoryOf(::GetIsWifiEnabledUseCaseImpl) bind GetIsWifiEnabledUseCase::class
        factoryOf(::GetIsLocationEnabledUseCaseImpl) bind GetIsLocationEnabledUseCase::class
        factoryOf(::GetIsPreciseLocationEnabledUseCaseImpl) bind GetIsPreciseLocationEnabledUseCase::class
        factoryOf(::PromptRatingDialogUseCaseImpl) bind PromptRatingDialogUseCase::class
        factoryOf(::ShowFeedbackDialogUseCaseImpl) bind ShowFeedbackDialogUseCase::class

        // viewModelOf ties each instance to the ViewModelStoreOwner that requests it, so a screen
        // keeps the same view model across recompositions and configuration changes, while a
        // different owner gets its own instance.
        viewModelOf(::ActivityNotFoundAlertViewModel)
        viewModelOf(::AppRatingDialogViewModel)
        viewModelOf(::FeedbackInputViewModel)
    }
