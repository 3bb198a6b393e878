/*
 * Wires the app's Koin dependency graph. appModule binds app-side implementations to interfaces
 * and classes that other modules inject, so code that asks for an interface receives the app's
 * class. factoryOf and factory build a new object on every lookup, while singleOf and single build
 * one object on first lookup and return it afterwards. For both, constructor parameters are filled
 * from the container at lookup time. appModules combines appModule with the shared, feature,
 * domain and repository modules into one list so they can be loaded together.
 */
package com.dorvofen.ninetofiveapp.ui.di

import android.os.Handler
import android.os.Looper
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.modularisation.IEventManager
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.biz.modularisation.PlandayActivityRouter
import com.dorvofen.biz.modularisation.PreLoginActivityRouter
import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.core.helper.LogoutAccountHelperImpl
import com.dorvofen.ninetofiveapp.core.migration.CrashlyticsLoggingImpl
import com.dorvofen.ninetofiveapp.kmm.AuthenticationEventCallbackImpl
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.qualifier.named
import planday.domain.accounts.AuthenticationServiceProvider
import planday.domain.accounts.LogoutAccountHelper
import planday.domain.accounts.usecases.FetchUserConfigurationUseCase
import planday.domain.accounts.usecases.SetUpAppTrackerUseCase
import planday.domain.accounts.usecases.SetUpPortalAfterConfigurationUseCase
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.domain.general.GeneralRepository
import planday.domain.language.SelectLanguageHelper
import planday.domain.shiftrequests.usecases.GoToApproveShiftAlertFragmentUseCase
import planday.feature.notifications.usecase.GetOpenShiftsFragmentPendingIntentUseCase
import planday.feature.notifications.usecase.GetPlandayActivityIntent
import planday.feature.notifications.usecase.GetTabListMessagesFragmentPendingIntentUseCase
import planday.feature.notifications.usecase.ShowPlandayMessagePushNotificationUseCase
import planday.feature.profile.manageaccounts.helper.UpdateBasicInfo
import planday.features.documents.usecases.DoOnGetTokenErrorUseCase
import planday.features.documents.usecases.GoToPlandayUseCase
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.shared.shared.authentication.domain.platform.AuthenticationEventCallback
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.general.data.SharedAccessPriorityCallback
import com.example.domain_scheduling_cost.di.schedulingCostDomainModule
import com.example.repository_salary.di.salaryRepoModule
import com.example.repository_scheduling_cost.di.schedulingCostRepoModule
import com.dorvofen.biz.di.uiModule
import com.dorvofen.biz.modularisation.PackageInfo
import com.dorvofen.biz.modularisation.RealmHelper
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
import com.dorvofen.openid.dependencyinjection.openIDServiceModule
import com.dorvofen.repositories.hr.di.hrRepoModule
import com.example.repository_accounts.di.accountsRepoModule
import com.dorvofen.ui.di.uiBaseModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.absence.di.absenceDomainModule
import planday.domain.accesscontrol.di.accessControlDomainModule
import planday.domain.accounts.di.accountsDomainModule
import planday.domain.analytics.di.analyticsDomainModule
import planday.domain.avatar.di.avatarDomainModule
import planday.domain.chat.chatDomainModule
import planday.domain.contracts.di.contractsDomainModule
import planday.domain.crashtracker.di.crashTrackerDomainModule
import planday.domain.dashboard.di.dashboardDomainModule
import planday.domain.discovery.di.discoveryDomainModule
import planday.domain.documents.di.documentsDomainModule
import planday.domain.featurerollout.di.featureRolloutDomainModule
import planday.domain.firebasemessagingservice.di.firebaseMessagingServiceDomainModule
import planday.domain.general.di.generalDomainModule
import planday.domain.hr.di.hrDomainModule
import planday.domain.intercom.di.intercomDomainModule
import planday.domain.messages.di.messageDomainModule
import planday.domain.mobile_schedule.di.mobileScheduleDomainModule
import planday.domain.mobilemessagingapp.di.mobileMessagingAppDomainModule
import planday.domain.mobilenews.di.mobileNewsDomainModule
import planday.domain.mobilepeopleapp.di.mobilePeopleAppDomainModule as mobilePeopleDomainModule
import planday.domain.mobileproxy.di.mobileProxyDomainModule
import planday.domain.mobiletimesheets.di.mobileTimesheetsDomainModule
import planday.domain.mobileuserapp.di.mobileUserAppDomainModule
import planday.domain.news.di.newsDomainModule
import planday.domain.notificationpreferences.di.notificationPreferencesDomainModule
import planday.domain.portal.di.portalDomainModule
import planday.domain.punchclock.di.punchclockDomainModule
import planday.domain.revocabletokens.di.revocableTokensDomainModule
import planday.domain.salary.di.salaryDomainModule
import planday.domain.shiftrequests.di.requestsDomainModule as shiftRequestsDomainModule
import planday.domain.signup.di.signupDomainModule
import planday.domain.storeraiting.di.storeRatingDomainModule
import planday.domain.survey.di.surveyDomainModule
import planday.domain.yourschedule.di.yourScheduleDomainModule
import planday.feature.feature_shifts.di.shiftsModule
import planday.feature.hoursandpay.di.hoursAndPayFeatureModule as hoursAndPayModule
import planday.feature.language.di.languageModule
import planday.feature.login.di.discoveryViewModelModule
import planday.feature.more.di.moreFeatureModule
import planday.feature.news.di.newsFeatureModule as newsModule
import planday.feature.notifications.di.notificationsFeatureModule
import planday.feature.onboarding.di.onboardingModule
import planday.feature.overview.di.overviewFeatureModule
import planday.feature.people.di.peopleFeatureModule
import planday.feature.profile.di.profileFeatureModule as profileModule
import planday.feature.recipient_selector.di.recipientSelectorFeatureModule as recipientSelectorModule
import planday.feature.schedule.di.scheduleFeatureModule
import planday.feature.schedule.di.schedulePreviewModule
import planday.feature.timesheetapproval.di.mobileTimeSheetsModule
import planday.feature.transactions.di.transactionsModule
import planday.feature.yourschedule.di.yourScheduleModule
import planday.feature_shift_requests.di.shiftRequestsModule
import planday.features.absence.di.absenceViewModelModule
import planday.features.absencerequests.di.absenceRequestsFeatureModule
import planday.features.breakeditor.di.breakEditorModule
import planday.features.employeegroupselector.di.employeeGroupSelectorModule
import planday.features.messages.dependencyinjection.messageNavModule
import planday.features.messages.dependencyinjection.messagesViewModels as messagesModule
import planday.features.punchclockapproval.di.punchclockApprovalModule as punchClockApprovalModule
import planday.features.requests.di.requestsFeatureModule as requestsModule
import planday.features.shifttypeselector.di.module as shiftTypeSelectorModule
import planday.repositories.featurerollout.di.featureRollOutRepoModule as featureRolloutModule
import planday.repositories.mobile_schedule.di.mobileScheduleRepoModule
import planday.repositories.mobilemessagingapp.di.mobileMessagingAppRepoModule
import planday.repositories.mobilepeopleapp.di.mobilePeopleAppRepoModule
import planday.repositories.mobileproxy.di.mobileProxyRepoModule
import planday.repositories.notificationPreferences.di.notificationPreferencesRepoModule
import planday.repositories.punchclock.di.punchclockRepoModule
import planday.repositories.punchclockapp.di.punchClockAppRepoModule
import planday.repositories.repository_base.di.baseRepoModule
import planday.repository.absence.di.absenceRepoModule
import planday.repository.analytics.di.analyticsRepoModule
import planday.repository.approveshifts.di.approveShiftsRepoModule
import planday.repository.avatar.di.avatarRepoModule
import planday.repository.chat.chatRepoModule
import planday.repository.communication.di.communicationServiceModule
import planday.repository.contracts.di.contractsRepoModule
import planday.repository.crashtracker.di.crashTrackerRepoModule
import planday.library.calendarsync.di.calendarSyncModule
import planday.repository.discovery.di.discoveryRepoModule
import planday.repository.dashboard.di.dashboardRepoModule as dashboardRepositoryModule
import planday.repository.documents.di.documentsRepoModule
import planday.repository.firebasemessagingservice.di.firebaseMessagingServiceRepoModule
import planday.repository.intercom.di.intercomRepoModule
import planday.repository.mobilenews.di.mobileNewsRepoModule
import planday.repository.mobiletimesheets.di.mobileTimesheetsRepoModule
import planday.repository.mobileuserapp.di.mobileUserAppModule
import planday.repository.news.di.newsRepoModule
import planday.repository.portal.di.portalRepoModule
import planday.repository.schedulingpeople.di.schedulingPeopleRepoModule
import planday.repository.sharedpreferences.di.sharedPreferencesModule
import planday.repository.shiftrequests.di.requestsRepoModule
import planday.repository.signup.di.signupRepoModule
import planday.repository.storerating.di.storeRatingRepoModule
import planday.repository.survey.di.surveyRepoModule
import planday.repository.yourschedule.di.yourScheduleRepoModule
import planday.repostiory.revocabletokens.di.revocableTokensRepoModule
import planday.shared.shared.di.sharedModule as sharedKoinModule
import planday.shared.shared.di.targetModule as sharedKoinModuleAndroid
import planday.util.extensions.di.plandayExtensionsModule
import planday.util.logger.di.loggerModule

/**
 * Private, so these definitions are reachable only through appModules below.
 */
private val appModule = module {
    // Koin calls BasicInfo.getInstance on every BasicInfoProvider lookup and does not keep the
    // result. Callers get whatever that method returns at the moment of the lookup.
    factoryOf(BasicInfo::getInstance) bind BasicInfoProvider::class
    // factoryOf resolves each constructor parameter of AuthenticateService from the container.
    // Each parameter type therefore needs a definition in one of the loaded modules, or the lookup
    // fails when AuthenticationServiceProvider is first requested.
    factoryOf(::AuthenticateService) bind AuthenticationServiceProvider::class
    // The interface is bound to the app's class, so code that injects DoOnGetTokenErrorUseCase
    // gets DoOnGetTokenErrorUseCaseImpl without referring to it.
    factoryOf(::DoOnGetTokenErrorUseCaseImpl) bind DoOnGetTokenErrorUseCase::class
    // GetPlandayActivityIntentImpl is declared twice, once per interface. Each lookup builds a
    // fresh object, so a GetPlandayActivityIntent and a GetPlandayActivityForChatIntent injected
    // into the same class are never the same instance.
    factoryOf(::GetPlandayActivityIntentImpl) bind GetPlandayActivityIntent::class
    factoryOf(::GetPlandayActivityIntentImpl) bind GetPlandayActivityForChatIntent::class
    // The pending-intent and navigation use cases from here down are factories, so nothing stored
    // in their fields carries over from one injection to the next.
    factoryOf(::GetOpenShiftsFragmentPendingIntentUseCaseImpl) bind GetOpenShiftsFragmentPendingIntentUseCase::class
    factoryOf(::GetTabListMessagesFragmentPendingIntentUseCaseImpl) bind GetTabListMessagesFragmentPendingIntentUseCase::class
    factoryOf(::GoToPlandayUseCaseImpl) bind GoToPlandayUseCase::class
    factoryOf(::ShowPlandayMessagePushNotificationUseCaseImpl) bind ShowPlandayMessagePushNotificationUseCase::class
    // No interface is bound here, so callers must request LegacyAccessControl by its own class.
    factoryOf(::LegacyAccessControl)
    // Singles are created once, on first lookup. Any state they hold is shared by every class that
    // injects them for the life of the container.
    singleOf(::SharedPreferenceHelper)
    singleOf(::AccessControlNetworkHelper)
    singleOf(::LoginFlowCoroutineHelper)
    // One NetworkHandler answers lookups for both NetworkHandler and NetworkListener, so listeners
    // and the handler see the same instance.
    singleOf(::NetworkHandler) bind NetworkListener::class
    // As a single, whatever AccountMigrationCache holds is visible to
    // MigrateAccountInformationHelper and to every other class that injects it.
    singleOf(::AccountMigrationCache)
    singleOf(::MigrateAccountInformationHelper)
    // Realm and preference helpers are factories, so each injection gets its own helper object.
    factoryOf(::RealmHelperImpl) bind RealmHelper::class
    factoryOf(::SharedPreferencesHelperImpl) bind SharedPreferencesHelper::class
    // Gives the SelectLanguageHelper and UpdateBasicInfo interfaces their app-side classes, one
    // new object per lookup.
    factoryOf(::SelectLanguageHelperImpl) bind SelectLanguageHelper::class
    factoryOf(::UpdateBasicInfoImpl) bind UpdateBasicInfo::class
    // Each router lookup builds a new router, so a router should not be relied on to remember
    // anything between screens.
    factoryOf(::PreLoginActivityRouterImpl) bind PreLoginActivityRouter::class
    factoryOf(::PlandayActivityRouterImpl) bind PlandayActivityRouter::class
    // The post-login setup use cases are factories. Each one is rebuilt, with its dependencies
    // resolved again, every time it is injected.
    factoryOf(::FetchUserConfigurationUseCaseImpl) bind FetchUserConfigurationUseCase::class
    factoryOf(::SetUpAppTrackerUseCaseImpl) bind SetUpAppTrackerUseCase::class
    // EventManager.getInstance is called only once, on the first lookup, and Koin then returns
    // that cached result for IEventManager.
    singleOf(EventManager::getInstance) bind IEventManager::class
    // Bound only under AppTracker itself, and shared as one instance.
    singleOf(::AppTracker)
    // The block binds one PackageInfoImpl to three lookup types: PackageInfoImpl, PackageInfo and
    // GeneralRepository. All of them return the same object.
    singleOf(::PackageInfoImpl) {
        // bind inside the block adds a secondary type to this definition rather than creating a
        // new one.
        bind<PackageInfo>()
        bind<GeneralRepository>()
    }
    // Bound to the interface so callers depend only on SetUpPortalAfterConfigurationUseCase.
    factoryOf(::SetUpPortalAfterConfigurationUseCaseImpl) bind SetUpPortalAfterConfigurationUseCase::class
    // One PortalPermissionHelper answers both PortalPermissionHelper and IMessagePermissions
    // lookups, so permission state is shared between them.
    singleOf(::PortalPermissionHelper) bind IMessagePermissions::class
    // The shift-alert navigation use case is rebuilt on each lookup.
    factoryOf(::GoToApproveShiftAlertFragmentUseCaseImpl) bind GoToApproveShiftAlertFragmentUseCase::class
    // Each SharedAccessPriorityCallback request builds a new AccessPriorityCallbackImpl.
    factoryOf(::AccessPriorityCallbackImpl) bind SharedAccessPriorityCallback::class
    // Every injecting class gets its own CompositeDisposable, so clearing or disposing one never
    // affects another class's subscriptions.
    factory { CompositeDisposable() }
    // Lookups must pass the "UI_HANDLER" qualifier; each request gets a new main-looper Handler.
    factory(named("UI_HANDLER")) { Handler(Looper.getMainLooper()) }
    // The lambda returns LocaleUtilsImpl itself rather than calling a constructor, so every
    // LocaleUtils lookup yields that same value.
    single<LocaleUtils> { LocaleUtilsImpl }
    // Although this is a factory, the lambda returns the same LogoutAccountHelperImpl value each
    // time, so every lookup gets an identical object.
    factory<LogoutAccountHelper> { LogoutAccountHelperImpl }
    // The single argument is resolved by the type of CrashlyticsLoggingImpl's constructor
    // parameter. That lookup runs only once, when CrashlyticsLogging is first requested.
    single<CrashlyticsLogging> { CrashlyticsLoggingImpl(get()) }
    // The callback reaches the activity last resumed, if it is still alive.
    factory<AuthenticationEventCallback> {
        // A lambda is passed, not its result, so lastActivity is read each time the lambda is
        // called rather than once when the callback is built. The lambda yields null when
        // lastActivity is unset or when get returns null.
        AuthenticationEventCallbackImpl { PlandayApplication.instance.lastActivity?.get() }
    }
}

/**
 * Koin resolves dependencies at lookup time, so a module may appear before the modules it depends
 * on. If two modules define the same type and qualifier, which definition wins depends on load
 * order and Koin's override setting, so reordering this list can change what gets injected.
 */
val appModules: List<Module> = listOf(
    sharedKoinModule,
    sharedKoinModuleAndroid,
    appModule,
    loggerModule,
    viewModelModule,
    serviceModule,
    punchclockRepoModule,
    approveShiftsRepoModule,
    uiModule,
    baseRepoModule,
    uiBaseModule,
    appNavigationModule,
    plandayExtensionsModule,
    absenceDomainModule,
    absenceRepoModule,
    absenceViewModelModule,
    absenceRequestsFeatureModule,
    accessControlDomainModule,
    accountsDomainModule,
    avatarDomainModule,
    avatarRepoModule,
    breakEditorModule,
    chatDomainModule,
    chatRepoModule,
    communicationServiceModule,
    contractsDomainModule,
    contractsRepoModule,
    dashboardDomainModule,
    dashboardRepositoryModule,
    discoveryDomainModule,
    discoveryViewModelModule,
    documentsDomainModule,
    documentsRepoModule,
    employeeGroupSelectorModule,
    generalDomainModule,
    hrDomainModule,
    hrRepoModule,
    intercomDomainModule,
    intercomRepoModule,
    messagesModule,
    messageDomainModule,
    messageNavModule,
    mobileMessagingAppDomainModule,
    mobileMessagingAppRepoModule,
    mobileNewsDomainModule,
    mobileNewsRepoModule,
    mobileProxyDomainModule,
    mobileProxyRepoModule,
    mobileScheduleDomainModule,
    mobileScheduleRepoModule,
    mobileTimesheetsDomainModule,
    mobileTimesheetsRepoModule,
    mobileTimeSheetsModule,
    mobileUserAppModule,
    mobileUserAppDomainModule,
    hoursAndPayModule,
    moreFeatureModule,
    openIDViewModelModule,
    portalDomainModule,
    portalRepoModule,
    profileModule,
    punchClockApprovalModule,
    punchclockRepoModule,
    recipientSelectorModule,
    requestsModule,
    shiftRequestsModule,
    revocableTokensDomainModule,
    revocableTokensRepoModule,
    salaryDomainModule,
    salaryRepoModule,
    schedulingCostDomainModule,
    schedulingCostRepoModule,
    schedulingPeopleRepoModule,
    shiftTypeSelectorModule,
    signupDomainModule,
    signupRepoModule,
    storeRatingDomainModule,
    storeRatingRepoModule,
    newsModule,
    newsDomainModule,
    newsRepoModule,
    languageModule,
    featureRolloutModule,
    featureRolloutDomainModule,
    requestsRepoModule,
    shiftRequestsDomainModule,
    peopleFeatureModule,
    scheduleFeatureModule,
    analyticsRepoModule,
    analyticsDomainModule,
    crashTrackerRepoModule,
    crashTrackerDomainModule,
    mobilePeopleAppRepoModule,
    mobilePeopleDomainModule,
    shiftsModule,
    transactionsModule,
    overviewFeatureModule,
    onboardingModule,
    yourScheduleDomainModule,
    yourScheduleRepoModule,
    yourScheduleModule,
    firebaseMessagingServiceDomainModule,
    firebaseMessagingServiceRepoModule,
    notificationPreferencesDomainModule,
    notificationPreferencesRepoModule,
    notificationsFeatureModule,
    punchclockDomainModule,
    punchclockRepoModule,
    punchClockAppRepoModule,
    surveyDomainModule,
    surveyRepoModule,
    sharedPreferencesModule,
    calendarSyncModule,
    discoveryRepoModule,
    accountsRepoModule,
    openIDServiceModule,
    schedulePreviewModule
)
