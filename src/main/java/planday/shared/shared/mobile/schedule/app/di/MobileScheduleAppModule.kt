/*
 * Declares the Koin module that wires the mobile schedule app's network client, pager, repository,
 * shift publisher and use cases. Koin builds each class from its constructor reference and
 * resolves the constructor parameters by type, so every parameter type must be registered here or
 * in another loaded module. singleOf keeps one instance, while factoryOf builds a new one on each
 * request.
 */
package planday.shared.shared.mobile.schedule.app.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.MobileScheduleShiftPublisher
import planday.shared.shared.mobile.schedule.app.data.network.MobileScheduleApp
import planday.shared.shared.mobile.schedule.app.data.pager.MobileScheduleEmployeesPager
import planday.shared.shared.mobile.schedule.app.data.repository.MobileScheduleSharedRepositoryImpl
import planday.shared.shared.mobile.schedule.app.domain.usecase.DeleteShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.EvaluateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleShiftTypesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.SaveRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftUseCase

val mobileScheduleAppModule = module {
    // The publisher is the only singleton here, so all its injectors share one instance and any
    // state it keeps outlives individual screens.
    singleOf(::MobileScheduleShiftPublisher)

    factoryOf(::MobileScheduleApp)

    // Each injection gets its own pager, so any paging state it keeps is not shared between
    // callers.
    factoryOf(::MobileScheduleEmployeesPager)

    // bind also registers it under MobileScheduleSharedRepository, which the publisher, pager and
    // use cases inject.
    factoryOf(::MobileScheduleSharedRepositoryImpl) bind MobileScheduleSharedRepository::class

    factoryOf(::EvaluateShiftUseCase)

    // Use cases are factories, so each consumer receives a fresh instance built over the bound
    // repository.
    factoryOf(::PublishShiftUseCase)
    factoryOf(::PublishShiftIgnoringWarningsUseCase)
    factoryOf(::UpdateShiftUseCase)
    factoryOf(::UpdateShiftIgnoringWarningsUseCase)
    factoryOf(::GetShiftUseCase)
    factoryOf(::DeleteShiftUseCase)

    factoryOf(::GetMobileScheduleEmployeesUseCase)
    factoryOf(::GetMobileScheduleShiftTypesUseCase)
    factoryOf(::GetMobileScheduleEmployeeGroupsUseCase)

    // Neither instance is shared, so saved and read time blocks can only meet through their
    // injected dependencies.
    factoryOf(::SaveRecentTimeBlocksUseCase)
    factoryOf(::GetRecentTimeBlocksUseCase)
}
