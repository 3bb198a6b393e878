/*
 * Koin module that wires the portal repositories: for settings, subscription plan and employee
 * security it registers a server connector built from the shared SessionManager and
 * NetworkListener, a cache, and a repository implementation combining the two. Every definition is
 * a single, so callers share one instance of each per container. Repositories and the access
 * helper are also bound to their interfaces. SessionManager, NetworkListener, IEventManager and
 * IsSubscriptionModuleEnabledUseCase must come from other loaded modules.
 */
package planday.repository.portal.di

import com.dorvofen.biz.modularisation.IEventManager
import org.koin.dsl.module
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
import planday.repository.portal.LegacyAccessHelper
import planday.repository.portal.AccessHelperImpl
import planday.repository.portal.portalsettings.PortalSettingsRepositoryImpl
import planday.repository.portal.portalsettings.cache.PortalSettingsCache
import planday.repository.portal.portalsettings.network.PortalSettingsServerConnector
import planday.repository.portal.security.EmployeeSecurityRepositoryImpl
import planday.repository.portal.security.cache.EmployeeSecurityCache
import planday.repository.portal.security.network.EmployeeSecurityServerConnector
import planday.repository.portal.subscriptionplan.SubscriptionPlanRepositoryImpl
import planday.repository.portal.subscriptionplan.cache.SubscriptionPlanCache
import planday.repository.portal.subscriptionplan.network.SubscriptionPlanServerConnector
import org.koin.dsl.bind
import planday.domain.portal.repositories.PortalSettingsRepository
import planday.domain.portal.repositories.SubscriptionPlanRepository
import planday.domain.portal.repositories.EmployeeSecurityRepository

val portalRepoModule = module {

    single<PortalSettingsServerConnector> {
        // The NetworkListener is passed positionally after the named sessionManager, so it fills
        // the constructor's second parameter.
        PortalSettingsServerConnector(
            sessionManager = get<SessionManager>(),
            get<NetworkListener>()
        )
    }
    single<PortalSettingsCache> {
        PortalSettingsCache()
    }
    // bind makes get<PortalSettingsRepository>() return this same instance rather than building a
    // second repository.
    single<PortalSettingsRepositoryImpl> {
        PortalSettingsRepositoryImpl(
            serverConnector = get<PortalSettingsServerConnector>(),
            cache = get<PortalSettingsCache>()
        )
    } bind PortalSettingsRepository::class

    single<SubscriptionPlanServerConnector> {
        SubscriptionPlanServerConnector(
            sessionManager = get<SessionManager>(),
            get<NetworkListener>()
        )
    }
    single<SubscriptionPlanCache> {
        SubscriptionPlanCache()
    }
    // Unlike the settings repository, this one also needs the event manager, so resolving it
    // throws if no IEventManager definition is registered.
    single<SubscriptionPlanRepositoryImpl> {
        SubscriptionPlanRepositoryImpl(
            eventManager = get<IEventManager>(),
            mServerConnector = get<SubscriptionPlanServerConnector>(),
            cache = get<SubscriptionPlanCache>()
        )
    } bind SubscriptionPlanRepository::class

    single<EmployeeSecurityServerConnector> {
        EmployeeSecurityServerConnector(
            sessionManager = get<SessionManager>(),
            get<NetworkListener>()
        )
    }
    single<EmployeeSecurityCache> {
        EmployeeSecurityCache()
    }
    single<EmployeeSecurityRepositoryImpl> {
        EmployeeSecurityRepositoryImpl(
            eventManager = get<IEventManager>(),
            serverConnector = get<EmployeeSecurityServerConnector>(),
            cache = get<EmployeeSecurityCache>()
        )
    } bind EmployeeSecurityRepository::class
    // Bound to LegacyAccessHelper, so code asking for the interface receives this shared helper.
    single<AccessHelperImpl> {
        AccessHelperImpl(get<IsSubscriptionModuleEnabledUseCase>())
    } bind LegacyAccessHelper::class
}
