/*
 * Registers the schedule use cases with Koin. Koin builds each one from its constructor reference
 * and resolves its constructor parameters with get(), so the repository definitions must be loaded
 * alongside this module.
 */
package planday.domain.yourschedule.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.yourschedule.usecases.GetOpenShiftFilterStateUseCase
import planday.domain.yourschedule.usecases.GetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.GetYourScheduleUseCase
import planday.domain.yourschedule.usecases.IsAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.IsScheduleHistoryFilterUseCase
import planday.domain.yourschedule.usecases.SetAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftsFilterUseCase
import planday.domain.yourschedule.usecases.SetScheduleHistoryFilterUseCase

/**
 * factoryOf makes a new instance on every request, so no two consumers share a use case object;
 * each filter reader is listed beside its setter.
 */
val yourScheduleDomainModule = module {
    factoryOf(::GetYourScheduleUseCase)

    factoryOf(::IsAvailabilityFilterUseCase)
    factoryOf(::SetAvailabilityFilterUseCase)

    factoryOf(::GetOpenShiftFilterStateUseCase)
    factoryOf(::SetOpenShiftsFilterUseCase)

    factoryOf(::IsScheduleHistoryFilterUseCase)
    factoryOf(::SetScheduleHistoryFilterUseCase)

    factoryOf(::GetOpenShiftGroupFiltersUseCase)
    factoryOf(::SetOpenShiftGroupFiltersUseCase)
}
