/*
 * Bundles many one-argument functions into one Function1 class, where the selector fixed at
 * construction decides which branch each invoke call runs. Most branches cast their argument to a
 * Koin Module and register definitions in it. A factory definition builds a new instance on every
 * lookup, while a single builds one instance per Koin container and reuses it. The other branches
 * convert or test a value, set JSON options, or return a constant. Instances are also passed back
 * into Koin itself: ModuleLambda(29) is given to singleOf as its options lambda, so invoke later
 * receives that definition's BeanDefinition.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle

import com.android.planday.calendarpicker.SelectDateViewModel
import com.android.planday.calendarpicker.view.CalendarViewModel
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.modularisation.IEventManager
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.biz.modularisation.PackageInfo
import com.dorvofen.biz.modularisation.PlandayActivityRouter
import com.dorvofen.biz.modularisation.PreLoginActivityRouter
import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.biz.utils.SharedPreferenceHelper
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.core.biz.AuthenticateService
import com.dorvofen.ninetofiveapp.core.business.PortalPermissionHelper
import com.dorvofen.ninetofiveapp.core.database.RealmHelperImpl
import com.dorvofen.ninetofiveapp.core.database.SharedPreferencesHelperImpl
import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.helper.AccessControlNetworkHelper
import com.dorvofen.ninetofiveapp.core.helper.FetchUserConfigurationUseCaseImpl
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccessControl
import com.dorvofen.ninetofiveapp.core.helper.LoginFlowCoroutineHelper
import com.dorvofen.ninetofiveapp.core.helper.SetUpAppTrackerUseCaseImpl
import com.dorvofen.ninetofiveapp.core.helper.SetUpPortalAfterConfigurationUseCaseImpl
import com.dorvofen.ninetofiveapp.core.helper.UpdateBasicInfoImpl
import com.dorvofen.ninetofiveapp.core.migration.AccountMigrationCache
import com.dorvofen.ninetofiveapp.core.migration.MigrateAccountInformationHelper
import com.dorvofen.ninetofiveapp.kmm.AccessPriorityCallbackImpl
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.modularization.NetworkHandler
import com.dorvofen.ninetofiveapp.modularization.PackageInfoImpl
import com.dorvofen.ninetofiveapp.modularization.SelectLanguageHelperImpl
import com.dorvofen.ninetofiveapp.modularization.navigation.GoToApproveShiftAlertFragmentUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.DoOnGetTokenErrorUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.GetOpenShiftsFragmentPendingIntentUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.GetPlandayActivityIntentImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.GetTabListMessagesFragmentPendingIntentUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.GoToPlandayUseCaseImpl
import com.dorvofen.ninetofiveapp.modularization.usecases.ShowPlandayMessagePushNotificationUseCaseImpl
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivityRouterImpl
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivityRouterImpl

import io.intercom.android.sdk.survey.ui.models.Answer
import io.reactivex.disposables.CompositeDisposable

import kotlinx.serialization.json.JsonBuilder

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

import planday.domain.absence.AbsenceRepository
import planday.domain.absence.AbsenceRepositoryLegacy
import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.entities.RequestedAbsenceAccountEntity
import planday.domain.absence.usecases.ApproveAbsenceRequestUseCase
import planday.domain.absence.usecases.CancelPendingAbsenceRequestUseCase
import planday.domain.absence.usecases.GetAbsenceAccountDetailsUseCase
import planday.domain.absence.usecases.GetAbsenceOverviewUseCase
import planday.domain.absence.usecases.GetAbsenceRequestsUseCase
import planday.domain.absence.usecases.GetAbsenceShiftTypesUseCase
import planday.domain.absence.usecases.RejectAbsenceRequestUseCase
import planday.domain.absence.usecases.UseCaseCancelPendingRequestLegacy
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccountDetails
import planday.domain.absence.usecases.UseCaseFetchAbsenceAccounts
import planday.domain.absence.usecases.UseCaseFetchAbsenceRequestDraft
import planday.domain.absence.usecases.UseCaseFetchPendingAndHandledRequests
import planday.domain.absence.usecases.UseCaseSubmitAbsenceRequest
import planday.domain.accesscontrol.usecases.IsAdminUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAttendanceUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeAvailabilityUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeDocumentsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeEventsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeNewsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePayslipsUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeePeopleUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeTimeOffUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSeeYourHours
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.accounts.AuthenticationServiceProvider
import planday.domain.accounts.LogoutAccountHelper
import planday.domain.accounts.usecases.FetchUserConfigurationUseCase
import planday.domain.accounts.usecases.LogoutAccountFinishedUseCase
import planday.domain.accounts.usecases.SetUpAppTrackerUseCase
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase
import planday.domain.accounts.usecases.StartLogOutFlowUseCase
import planday.domain.analytics.AppsFlyerAnalyticsRepository
import planday.domain.analytics.FirebaseAnalyticsRepository
import planday.domain.analytics.entities.AnalyticsParamKeysEntity
import planday.domain.analytics.usecases.EnableFirebaseAnalyticsUseCase
import planday.domain.analytics.usecases.InitializeAppsFlyerAnalyticsUseCase
import planday.domain.analytics.usecases.LogAppsFlyerAnalyticsEventUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.analytics.usecases.SetUpAnalyticsUserPropertiesUseCase
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.domain.general.GeneralRepository
import planday.domain.general.usecases.GoToAbsenceRequestsUseCase
import planday.domain.general.usecases.GoToTimeOffUseCase
import planday.domain.language.SelectLanguageHelper
import planday.domain.shiftrequests.usecases.GoToApproveShiftAlertFragmentUseCase
import planday.feature.notifications.usecase.GetOpenShiftsFragmentPendingIntentUseCase
import planday.feature.notifications.usecase.GetPlandayActivityIntent
import planday.feature.notifications.usecase.GetTabListMessagesFragmentPendingIntentUseCase
import planday.feature.notifications.usecase.ShowPlandayMessagePushNotificationUseCase
import planday.feature.profile.manageaccounts.helper.UpdateBasicInfo
import planday.features.absence.usecase.GoToAbsenceAccountDetailsUseCase
import planday.features.absence.usecase.GoToReviewRequestUseCase
import planday.features.absence.usecase.GoToSelectAccountUseCase
import planday.features.absence.usecase.GoToSelectDateRangeForNewAbsenceUseCase
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModel
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModelLegacy
import planday.features.absence.viewmodel.AbsenceOverviewViewModel
import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel
import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel
import planday.features.absence.viewmodel.AbsenceViewModelLegacy
import planday.features.absence.viewmodel.OverviewViewModelLegacy
import planday.features.absence.viewmodel.ReviewRequestViewModel
import planday.features.absencerequests.usecase.GotToAbsenceRequestsUseCaseImpl
import planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel
import planday.features.documents.usecases.DoOnGetTokenErrorUseCase
import planday.features.documents.usecases.GoToPlandayUseCase
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repository.absence.network.AbsenceRepositoryImpl
import planday.repository.absence.network.AbsenceRepositoryImplLegacy
import planday.repository.absence.network.AbsenceRequestServerConnector
import planday.repository.absence.network.AbsenceRequestsRepositoryImpl
import planday.repository.absence.network.AbsenceServerConnector
import planday.repository.absence.network.MobileProxyAbsenceServerConnector
import planday.repository.analytics.AnalyticsParamKeysEntityImpl
import planday.repository.analytics.AppsFlyerAnalyticsRepositoryImpl
import planday.repository.analytics.FirebaseAnalyticsRepositoryImpl
import planday.repository.analytics.datasource.AppsFlyerAnalyticsDataSource
import planday.repository.analytics.datasource.FirebaseAnalyticsDatasource
import planday.shared.shared.account.data.cache.AccountMemoryCache
import planday.shared.shared.account.data.repository.AccountRepositoryImpl
import planday.shared.shared.account.data.storage.AccountStorage
import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.account.domain.usecase.AddAccountUseCase
import planday.shared.shared.account.domain.usecase.AddAndSelectAccountUseCase
import planday.shared.shared.account.domain.usecase.GetAccountByIDUseCase
import planday.shared.shared.account.domain.usecase.GetAccountsUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountSyncUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.account.domain.usecase.RemoveAccountUseCase
import planday.shared.shared.account.domain.usecase.SwitchAccountUseCase
import planday.shared.shared.appfeedback.data.network.AppFeedbackApi
import planday.shared.shared.appfeedback.data.repository.AppFeedbackRepositoryImpl
import planday.shared.shared.appfeedback.data.repository.FeedbackFunnelRepositoryImpl
import planday.shared.shared.appfeedback.domain.repository.AppFeedbackRepository
import planday.shared.shared.appfeedback.domain.repository.FeedbackFunnelRepository
import planday.shared.shared.appfeedback.domain.usecase.RegisterFeedbackTriggerEventUseCase
import planday.shared.shared.appfeedback.domain.usecase.ShouldShowFeedbackDialogUseCase
import planday.shared.shared.appfeedback.domain.usecase.SubmitAppFeedbackUseCase
import planday.shared.shared.authentication.domain.platform.AuthenticationEventCallback
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.general.data.SharedAccessPriorityCallback
import planday.shared.shared.tracking.domain.entity.NavigationPath

/**
 * Several one-argument lambdas in one class; [selector] picks the one that [invoke] runs.
 * Most of them fill a Koin module.
 */
@Suppress("UNCHECKED_CAST")
class ModuleLambda(val selector: Int) : Function1<Any?, Any?> {

    // Definitions of the application module
    private fun defineAppModule(o: Any?): Any {
        // The argument must be a Koin Module; anything else, null included, makes the cast throw
        // before any definition is added.
        val module = o as Module
        // Registered as a factory, so Koin runs the definition on every lookup instead of caching
        // its result; nothing here is shared between callers.
        module.factory(definition = DefinitionLambda(8) as Definition<CompositeDisposable>)
        // The qualifier is part of the lookup key, so a Handler must be requested with the same
        // named("UI_HANDLER") qualifier; an unqualified Handler request does not match this
        // definition.
        module.factory(named("UI_HANDLER"), DefinitionLambda(9) as Definition<Handler>)
        // singleOf resolves each constructor parameter from the container when the first instance
        // is built, then hands that same instance to every later caller.
        module.singleOf(::SharedPreferenceHelper)
        // bind adds BasicInfoProvider as a second type for the same factory, so a request for
        // either BasicInfo or BasicInfoProvider builds a new BasicInfo.
        module.factoryOf(::BasicInfo) bind BasicInfoProvider::class
        module.singleOf(::AccessControlNetworkHelper)
        module.singleOf(::LoginFlowCoroutineHelper)
        // Because this is a single with an extra bound type, asking for NetworkHandler or
        // NetworkListener returns the one shared instance rather than two separate objects.
        module.singleOf(::NetworkHandler) bind NetworkListener::class
        // AuthenticateService is a factory, so each caller that requests
        // AuthenticationServiceProvider gets its own new instance.
        module.factoryOf(::AuthenticateService) bind AuthenticationServiceProvider::class
        module.factoryOf(::DoOnGetTokenErrorUseCaseImpl) bind DoOnGetTokenErrorUseCase::class
        module.factoryOf(::GetPlandayActivityIntentImpl) bind GetPlandayActivityIntent::class
        // The same implementation class is declared a second time as its own factory, this time
        // bound to the chat intent interface, so each interface has its own definition.
        module.factoryOf(::GetPlandayActivityIntentImpl) bind GetPlandayActivityForChatIntent::class
        module.factoryOf(::GetOpenShiftsFragmentPendingIntentUseCaseImpl) bind GetOpenShiftsFragmentPendingIntentUseCase::class
        module.factoryOf(::GetTabListMessagesFragmentPendingIntentUseCaseImpl) bind GetTabListMessagesFragmentPendingIntentUseCase::class
        module.factoryOf(::GoToPlandayUseCaseImpl) bind GoToPlandayUseCase::class
        module.factoryOf(::ShowPlandayMessagePushNotificationUseCaseImpl) bind ShowPlandayMessagePushNotificationUseCase::class
        // LocaleUtils is held as a single, so the definition runs once and its result is cached
        // for every later caller.
        module.single(definition = DefinitionLambda(10) as Definition<LocaleUtils>)
        // The options lambda is invoked with the new BeanDefinition as its receiver, which reaches
        // this class's else branch, since 29 has no branch of its own. That branch adds
        // PackageInfo and GeneralRepository as extra types of this one shared instance.
        module.singleOf(::PackageInfoImpl, ModuleLambda(29) as DefinitionOptions<PackageInfoImpl>)
        module.singleOf(::AccountMigrationCache)
        module.singleOf(::MigrateAccountInformationHelper)
        // The function reference is called only once, because the definition is a single, and the
        // object it returns is also handed out for IEventManager.
        module.singleOf(EventManager::getInstance) bind IEventManager::class
        module.singleOf(::AppTracker)
        module.factoryOf(::LegacyAccessControl)
        // RealmHelperImpl and the preferences, language and basic-info helpers after it are
        // factories, so callers of their interfaces never share an instance.
        module.factoryOf(::RealmHelperImpl) bind RealmHelper::class
        module.factoryOf(::SharedPreferencesHelperImpl) bind SharedPreferencesHelper::class
        module.factoryOf(::SelectLanguageHelperImpl) bind SelectLanguageHelper::class
        module.factoryOf(::UpdateBasicInfoImpl) bind UpdateBasicInfo::class
        // LogoutAccountHelper comes from a factory, so its definition runs again on each lookup.
        module.factory(definition = DefinitionLambda(11) as Definition<LogoutAccountHelper>)
        module.factoryOf(::PreLoginActivityRouterImpl) bind PreLoginActivityRouter::class
        module.factoryOf(::PlandayActivityRouterImpl) bind PlandayActivityRouter::class
        module.factoryOf(::FetchUserConfigurationUseCaseImpl) bind FetchUserConfigurationUseCase::class
        module.factoryOf(::SetUpAppTrackerUseCaseImpl) bind SetUpAppTrackerUseCase::class
        module.factoryOf(::SetUpPortalAfterConfigurationUseCaseImpl) bind SetUpPortalAfterConfigurationUseCase::class
        module.factoryOf(::GoToApproveShiftAlertFragmentUseCaseImpl) bind GoToApproveShiftAlertFragmentUseCase::class
        // PortalPermissionHelper is a single, so the instance served as IMessagePermissions is the
        // same one served under its own type.
        module.singleOf(::PortalPermissionHelper) bind IMessagePermissions::class
        module.factoryOf(::AccessPriorityCallbackImpl) bind SharedAccessPriorityCallback::class
        // CrashlyticsLogging is a single, so its definition runs at most once per container, while
        // AuthenticationEventCallback on the next line is a factory and is rebuilt on every
        // request.
        module.single(definition = DefinitionLambda(12) as Definition<CrashlyticsLogging>)
        module.factory(definition = DefinitionLambda(13) as Definition<AuthenticationEventCallback>)
        // Returns Unit, as every module-filling branch does, so that the value invoke returns for
        // selector 28 is Unit.
        return Unit
    }

    /**
     * Runs the branch chosen by selector on o. Each branch casts o to the type it expects, so a
     * mismatched argument throws a ClassCastException, and a null throws wherever the cast is to a
     * non-null type.
     */
    override fun invoke(o: Any?): Any? {
        // Selectors with no branch of their own, 29 and also any negative value or any value above
        // 28, all fall to the else branch, which expects a BeanDefinition.
        return when (selector) {
            0 -> {
                // Absence use cases are all factories and none is bound to an interface, so each
                // is looked up by its own class and built anew on every request.
                val module = o as Module
                module.factoryOf(::UseCaseCancelPendingRequestLegacy)
                module.factoryOf(::UseCaseFetchAbsenceAccounts)
                module.factoryOf(::UseCaseFetchAbsenceRequestDraft)
                module.factoryOf(::UseCaseFetchPendingAndHandledRequests)
                module.factoryOf(::UseCaseSubmitAbsenceRequest)
                module.factoryOf(::UseCaseFetchAbsenceAccountDetails)
                module.factoryOf(::GetAbsenceOverviewUseCase)
                module.factoryOf(::CancelPendingAbsenceRequestUseCase)
                module.factoryOf(::GetAbsenceAccountDetailsUseCase)
                module.factoryOf(::GetAbsenceRequestsUseCase)
                module.factoryOf(::ApproveAbsenceRequestUseCase)
                module.factoryOf(::RejectAbsenceRequestUseCase)
                module.factoryOf(::GetAbsenceShiftTypesUseCase)
                Unit
            }
            1 -> {
                val module = o as Module
                // The three server connectors are singles, so every repository built below that
                // takes one of them as a constructor parameter receives the same shared connector.
                module.singleOf(::MobileProxyAbsenceServerConnector)
                module.singleOf(::AbsenceServerConnector)
                module.singleOf(::AbsenceRequestServerConnector)
                // The repositories are factories bound to their domain interfaces, so callers ask
                // for the interface and get a new repository each time.
                module.factoryOf(::AbsenceRepositoryImplLegacy) bind AbsenceRepositoryLegacy::class
                module.factoryOf(::AbsenceRepositoryImpl) bind AbsenceRepository::class
                module.factoryOf(::AbsenceRequestsRepositoryImpl) bind AbsenceRequestsRepository::class
                Unit
            }
            // Maps an absence account entity to its name, for example an entity whose name is
            // "Vacation" yields "Vacation". Any argument that is not a
            // RequestedAbsenceAccountEntity throws.
            2 -> (o as RequestedAbsenceAccountEntity).name
            3 -> {
                val module = o as Module
                module.factoryOf(::GotToAbsenceRequestsUseCaseImpl) bind GoToAbsenceRequestsUseCase::class
                // The view model is registered with a plain factory instead of viewModelOf, so
                // Koin builds a new one on every lookup and ties it to no ViewModelStore.
                module.factory(definition = DefinitionLambda(4) as Definition<AbsenceRequestsViewModel>)
                Unit
            }
            4 -> {
                val module = o as Module
                // GoToTimeOffUseCase has its own factory definition, while the navigation use
                // cases after it are built straight from their constructors.
                module.factory(definition = DefinitionLambda(6) as Definition<GoToTimeOffUseCase>)
                module.factoryOf(::GoToAbsenceAccountDetailsUseCase)
                module.factoryOf(::GoToReviewRequestUseCase)
                module.factoryOf(::GoToSelectAccountUseCase)
                module.factoryOf(::GoToSelectDateRangeForNewAbsenceUseCase)
                // viewModelOf registers each class as a Koin view model definition, with its
                // constructor parameters resolved from the container.
                module.viewModelOf(::CalendarViewModel)
                module.viewModelOf(::SelectDateViewModel)
                module.viewModelOf(::AbsenceViewModelLegacy)
                module.viewModelOf(::AbsenceOverviewViewModel)
                module.viewModelOf(::AbsenceSelectAccountViewModel)
                module.viewModelOf(::OverviewViewModelLegacy)
                module.viewModelOf(::ReviewRequestViewModel)
                module.viewModelOf(::AbsenceAccountDetailsViewModel)
                module.viewModelOf(::AbsenceAccountDetailsViewModelLegacy)
                module.viewModelOf(::AbsenceSelectDateRangeForNewAbsenceViewModel)
                Unit
            }
            5 -> {
                val module = o as Module
                // Access checks are factories, so each lookup builds a new use case from whatever
                // its constructor parameters resolve to at that moment.
                module.factoryOf(::IsAdminUseCase)
                module.factoryOf(::IsAllowedToSeeAttendanceUseCase)
                module.factoryOf(::IsAllowedToSeeAvailabilityUseCase)
                module.factoryOf(::IsAllowedToSeeEventsUseCase)
                module.factoryOf(::IsAllowedToSeeNewsUseCase)
                module.factoryOf(::IsAllowedToSeeTimeOffUseCase)
                module.factoryOf(::IsAllowedToSeeYourHours)
                module.factoryOf(::IsAllowedToSeeDocumentsUseCase)
                module.factoryOf(::IsAllowedToSeePayslipsUseCase)
                module.factoryOf(::IsAllowedToSeePeopleUseCase)
                module.factoryOf(::IsAllowedToSendSmsUseCase)
                module.factoryOf(::IsAllowedToSendMessageUseCase)
                Unit
            }
            // Selectors 6 and 7 ignore the argument and return Unit.
            6 -> Unit
            7 -> Unit
            8 -> {
                val module = o as Module
                // AccountStorage is a factory, while the memory cache, the repository and every
                // account use case are singles, so all of them share one AccountMemoryCache and
                // one AccountRepository for the container's lifetime.
                module.factoryOf(::AccountStorage)
                module.singleOf(::AccountMemoryCache)
                // Binding to AccountRepository makes the interface and the implementation class
                // resolve to the same single instance.
                module.singleOf(::AccountRepositoryImpl) bind AccountRepository::class
                module.singleOf(::GetAccountsUseCase)
                module.singleOf(::GetCurrentAccountUseCase)
                module.singleOf(::GetCurrentAccountSyncUseCase)
                module.singleOf(::AddAccountUseCase)
                module.singleOf(::AddAndSelectAccountUseCase)
                module.singleOf(::RemoveAccountUseCase)
                module.singleOf(::SwitchAccountUseCase)
                module.singleOf(::GetAccountByIDUseCase)
                Unit
            }
            9 -> {
                // Configures a kotlinx.serialization JsonBuilder. ignoreUnknownKeys makes decoding
                // skip JSON fields that have no matching property instead of failing.
                // encodeDefaults writes properties even when they equal their default values.
                // isLenient accepts relaxed input such as unquoted keys and string values.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.isLenient = true
                Unit
            }
            10 -> {
                val module = o as Module
                // The two logout use cases are factories, so each step of the logout flow gets a
                // fresh instance.
                module.factoryOf(::StartLogOutFlowUseCase)
                module.factoryOf(::LogoutAccountFinishedUseCase)
                Unit
            }
            11 -> {
                // Goes up only one level. An Activity, being a ContextWrapper, yields its base
                // context, while a context that is not a ContextWrapper yields null.
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Wraps the path key in double quotes, so a key of home becomes "home" with the quotes
            // included in the returned string.
            12 -> "\"" + (o as NavigationPath).key + "\""
            13 -> {
                val module = o as Module
                // The analytics use cases are factories; their repositories and data sources are
                // registered in selector 14.
                module.factoryOf(::EnableFirebaseAnalyticsUseCase)
                module.factoryOf(::SetUpAnalyticsUserPropertiesUseCase)
                module.factoryOf(::LogFirebaseAnalyticsEventUseCase)
                module.factoryOf(::InitializeAppsFlyerAnalyticsUseCase)
                module.factoryOf(::LogAppsFlyerAnalyticsEventUseCase)
                Unit
            }
            14 -> {
                val module = o as Module
                // The Firebase and AppsFlyer repositories are factories bound to their domain
                // interfaces, and each of their data sources is a factory of its own class.
                module.factoryOf(::FirebaseAnalyticsRepositoryImpl) bind FirebaseAnalyticsRepository::class
                module.factoryOf(::AnalyticsParamKeysEntityImpl) bind AnalyticsParamKeysEntity::class
                module.factoryOf(::FirebaseAnalyticsDatasource)
                module.factoryOf(::AppsFlyerAnalyticsDataSource)
                module.factoryOf(::AppsFlyerAnalyticsRepositoryImpl) bind AppsFlyerAnalyticsRepository::class
                Unit
            }
            // Halves the argument, so 10.0f gives 5.0f and NaN stays NaN. The argument must be a
            // boxed Float; an Int or Double throws on the cast.
            15 -> (o as Float) / 2.0f
            // Selectors 16 and 18 return true whatever the argument, and selector 17 always
            // returns Float.NaN.
            16 -> true
            17 -> Float.NaN
            18 -> true
            // Selectors 19 through 22 ignore the argument and return Unit.
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            // Compares the exact runtime class name, so only that one class matches; a subclass or
            // any other modifier element gives false.
            23 -> (o as Modifier.Element).javaClass.name ==
                    "androidx.compose.animation.SizeAnimationModifierElement"
            // Returns true for every argument that is not a ParagraphStyle, null included.
            24 -> o !is ParagraphStyle
            // The argument must be a String; null or any other type throws before the call is
            // made.
            25 -> Answer.MultipleAnswer.a(o as String)
            // Selector 26 ignores the argument and returns Unit.
            26 -> Unit
            27 -> {
                val module = o as Module
                // Everything here is a factory except FeedbackFunnelRepositoryImpl, which is a
                // single, so all feedback use cases that take FeedbackFunnelRepository share one
                // instance and whatever state it keeps.
                module.factoryOf(::AppFeedbackApi)
                module.factoryOf(::AppFeedbackRepositoryImpl) bind AppFeedbackRepository::class
                module.factoryOf(::SubmitAppFeedbackUseCase)
                module.singleOf(::FeedbackFunnelRepositoryImpl) bind FeedbackFunnelRepository::class
                module.factoryOf(::RegisterFeedbackTriggerEventUseCase)
                module.factoryOf(::ShouldShowFeedbackDialogUseCase)
                Unit
            }
            // Selector 28 fills the application module through defineAppModule.
            28 -> defineAppModule(o)
            else -> {
                // Options of the PackageInfoImpl single: also bound as PackageInfo and GeneralRepository
                val definition = o as BeanDefinition<PackageInfoImpl>
                // bind on the BeanDefinition adds secondary types, so requests for PackageInfo or
                // GeneralRepository both return the single PackageInfoImpl.
                definition.bind<PackageInfo>()
                definition.bind<GeneralRepository>()
                Unit
            }
        }
    }
}
