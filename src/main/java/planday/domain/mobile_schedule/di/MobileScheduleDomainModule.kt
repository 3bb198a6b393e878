/*
 * Registers the mobile schedule use cases with Koin so that callers can get them by injection.
 * Every entry is a factory definition, so each request builds a fresh instance rather than sharing
 * one. The module must be loaded into a Koin application before any of these types can be
 * resolved.
 */
package planday.domain.mobile_schedule.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.domain.mobile_schedule.usecases.GetAvailableActionsUseCase
import planday.domain.mobile_schedule.usecases.GetColleaguesAtWorkUseCase
import planday.domain.mobile_schedule.usecases.GetDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.GetEmployeeGroupsUseCase
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCaseImpl
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCaseImpl
import planday.domain.mobile_schedule.usecases.GetWorkHoursUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleBannerShowingUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedListenerUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedUseCase
import planday.domain.mobile_schedule.usecases.IsShiftBreakPreferenceExpandedUseCase
import planday.domain.mobile_schedule.usecases.SaveDepartmentIdToShowInScheduleUseCase
import planday.domain.mobile_schedule.usecases.SaveScheduleUpdatedUseCase
import planday.domain.mobile_schedule.usecases.SetScheduleBannerShowingUseCase
import planday.domain.mobile_schedule.usecases.SetShiftBreakPreferenceExpandedUseCase
import org.koin.dsl.bind
import planday.domain.mobile_schedule.usecases.GetScheduleWeekDataUseCase
import planday.domain.mobile_schedule.usecases.GetShiftDetailsUseCase

/**
 * factoryOf calls each class's constructor with arguments fetched from the Koin graph. Every
 * constructor parameter therefore needs its own definition in some loaded module, or resolution
 * fails when the use case is requested.
 */
val mobileScheduleDomainModule: Module = module {
    factoryOf(::GetEmployeeGroupsUseCase)
    factoryOf(::GetAvailableActionsUseCase)
    factoryOf(::GetWorkHoursUseCase)
    // bind adds GetShiftDetailsUseCase as a second type for this definition, so injecting that
    // type yields a new GetShiftDetailsUseCaseImpl.
    factoryOf(::GetShiftDetailsUseCaseImpl) bind GetShiftDetailsUseCase::class
    factoryOf(::GetColleaguesAtWorkUseCase)

    factoryOf(::SetShiftBreakPreferenceExpandedUseCase)
    factoryOf(::IsShiftBreakPreferenceExpandedUseCase)
    factoryOf(::IsScheduleBannerShowingUseCase)
    factoryOf(::IsScheduleUpdatedListenerUseCase)
    factoryOf(::IsScheduleUpdatedUseCase)
    factoryOf(::SetScheduleBannerShowingUseCase)
    factoryOf(::SaveScheduleUpdatedUseCase)
    factoryOf(::GetDepartmentIdToShowInScheduleUseCase)

    factoryOf(::SaveDepartmentIdToShowInScheduleUseCase)

    // This uses the same pattern: requests for GetScheduleWeekDataUseCase are served by a new
    // GetScheduleWeekDataUseCaseImpl.
    factoryOf(::GetScheduleWeekDataUseCaseImpl) bind GetScheduleWeekDataUseCase::class
}
