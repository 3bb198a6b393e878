/*
 * Registers the portal use cases with Koin so that callers can inject them. Each factory builds a
 * new instance on every request, and each get() resolves that use case's single constructor
 * argument from whichever module provides the type.
 */
package planday.domain.portal.di

import org.koin.dsl.module
import planday.domain.portal.usecases.FetchEmployeeSecurityUseCase
import planday.domain.portal.usecases.FetchPortalSettingsUseCase
import planday.domain.portal.usecases.FetchSubscriptionPlanUseCase
import planday.domain.portal.usecases.GetPortalSettingUseCase
import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase
import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase
import planday.domain.portal.usecases.IsTrialExpiredUseCase

val portalDomainModule = module {
    // Koin fails when the instance is resolved if no definition supplies the argument type.
    factory { FetchSubscriptionPlanUseCase(get()) }
    factory { IsSubscriptionModuleEnabledUseCase(get()) }
    factory { IsTrialExpiredUseCase(get()) }
    factory { FetchPortalSettingsUseCase(get()) }
    factory { GetPortalSettingUseCase(get()) }
    factory { IsPortalSettingEnabledUseCase(get()) }
    factory { IsSecurityEnabledUseCase(get()) }
    factory { FetchEmployeeSecurityUseCase(get()) }
}
