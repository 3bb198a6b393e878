/*
 * Registers the portal-configuration dependencies with Koin, as one shared instance each of the
 * provider, API, storage and repository, and a new instance of every use case on each injection.
 * Koin fills each constructor by looking up its parameter types in the loaded modules, so the API
 * and repository are bound to their interface types for callers that ask by interface. Lookups
 * happen when an instance is requested, so the order of definitions here does not matter.
 */
package planday.shared.shared.portal.di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.shared.shared.portal.data.cache.PortalConfigStorage
import planday.shared.shared.portal.data.network.PortalConfigApi
import planday.shared.shared.portal.data.network.PortalConfigApiType
import planday.shared.shared.portal.data.repository.PortalConfigRepositoryImpl
import planday.shared.shared.portal.domain.entity.PortalConfigProvider
import planday.shared.shared.portal.domain.repository.PortalConfigRepository
import planday.shared.shared.portal.domain.usecase.ClearPortalConfigurationCacheUseCase
import planday.shared.shared.portal.domain.usecase.LoadPortalConfigurationUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.AbsenceAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.BookingAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.CalendarAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.CommunicationAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.DutyScheduleAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.EmployeesAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.EventsAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.GetCachedEmployeeSecurityUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.GetCachedPortalSettingsUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.GetCachedSubscriptionPlanUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.IsTrialExpiredUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.NewsAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.PunchClockAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.VacationAccessControlUseCase
import planday.shared.shared.portal.domain.usecase.accesscontrol.WorkHoursAccessControlUseCase

// -- PortalConfig module ------------------------------------------------------

val portalConfigKoinModule = module {

    // singleOf keeps one PortalConfigProvider per Koin container, so every class that injects it
    // shares the same instance and any state it holds.
    singleOf(::PortalConfigProvider)
    // The repository resolves the API through its interface type
    singleOf(::PortalConfigApi) { bind<PortalConfigApiType>() }
    // Registered only under its own class, so dependents must request PortalConfigStorage itself;
    // as a single, its stored data is shared by the repository and any other holder.
    singleOf(::PortalConfigStorage)
    // Bound to PortalConfigRepository, the type the use cases inject.
    singleOf(::PortalConfigRepositoryImpl) { bind<PortalConfigRepository>() }

    // factoryOf builds a new use case for every injection, so state kept inside one lasts only as
    // long as its holder; shared data must go through the singletons above.
    factoryOf(::ClearPortalConfigurationCacheUseCase)
    factoryOf(::LoadPortalConfigurationUseCase)
    factoryOf(::AbsenceAccessControlUseCase)
    factoryOf(::BookingAccessControlUseCase)
    factoryOf(::CalendarAccessControlUseCase)
    factoryOf(::CommunicationAccessControlUseCase)
    factoryOf(::DutyScheduleAccessControlUseCase)
    factoryOf(::EmployeesAccessControlUseCase)
    factoryOf(::EventsAccessControlUseCase)
    factoryOf(::IsTrialExpiredUseCase)
    factoryOf(::NewsAccessControlUseCase)
    factoryOf(::PunchClockAccessControlUseCase)
    factoryOf(::VacationAccessControlUseCase)
    factoryOf(::WorkHoursAccessControlUseCase)
    // A constructor parameter type with no definition in a loaded module makes resolution fail
    // when the use case is first requested, not when this module loads.
    factoryOf(::GetCachedSubscriptionPlanUseCase)
    factoryOf(::GetCachedEmployeeSecurityUseCase)
    factoryOf(::GetCachedPortalSettingsUseCase)
}
