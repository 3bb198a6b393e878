package planday.repository.portal.di

import com.dorvofen.biz.modularisation.IEventManager
import org.koin.dsl.module
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase
import planday.repositories.repository_base.network.interfaces.NetworkListener
import planday.repositories.repository_base.network.interfaces.SessionManager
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

/**
 * Each definition is a lazy single: built on first request, then shared, so declaration order does
 * not matter.
 */
val portalRepoModule = module {

    // SessionManager and NetworkListener must come from another loaded module, or the first lookup
    // here fails.
    single<PortalSettingsServerConnector> {
        PortalSettingsServerConnector(
            sessionManager = get<SessionManager>(),
            get<NetworkListener>()
        )
    }
    // One cache instance is shared by the repository below and anything else requesting it.
    single<PortalSettingsCache> {
        PortalSettingsCache()
    }
    // Bound only under the concrete type, so consumers must request PortalSettingsRepositoryImpl
    // itself.
    single<PortalSettingsRepositoryImpl> {
        PortalSettingsRepositoryImpl(
            serverConnector = get<PortalSettingsServerConnector>(),
            cache = get<PortalSettingsCache>()
        )
    }

    single<SubscriptionPlanServerConnector> {
        SubscriptionPlanServerConnector(
            sessionManager = get<SessionManager>(),
            get<NetworkListener>()
        )
    }
    single<SubscriptionPlanCache> {
        SubscriptionPlanCache()
    }
    // IEventManager must also be supplied by another loaded module.
    single<SubscriptionPlanRepositoryImpl> {
        SubscriptionPlanRepositoryImpl(
            eventManager = get<IEventManager>(),
            mServerConnector = get<SubscriptionPlanServerConnector>(),
            cache = get<SubscriptionPlanCache>()
        )
    }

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
    }
    // Callers must ask for AccessHelperImpl; this definition adds no LegacyAccessHelper binding.
    single<AccessHelperImpl> {
        AccessHelperImpl(get<IsSubscriptionModuleEnabledUseCase>())
    }
}
