/*
 * Registers the timesheet repository, the network client and every timesheet use case in Koin as
 * factories, so each injection builds a new instance. With factoryOf, each constructor parameter
 * is resolved from the container, so every dependency must be declared in some loaded module.
 */
package planday.shared.shared.mobile.timesheet.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

import planday.shared.shared.mobile.timesheet.data.network.MobileTimesheetsApp
import planday.shared.shared.mobile.timesheet.data.repository.TimesheetRepositoryImpl
import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.AddTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ApproveTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.EvaluateTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.FetchTimesheetsV2UseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.RemoveTimesheetShiftBlockUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.ToggleBreakRuleEnabledUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetBreakUseCase
import planday.shared.shared.mobile.timesheet.domain.usecase.UpdateTimesheetShiftBlockUseCase

public val timesheetsModule: Module = module {
  // bind also registers it under TimesheetRepository, which the use cases inject.
  factoryOf(::TimesheetRepositoryImpl) bind TimesheetRepository::class
  // A missing dependency of any factoryOf class surfaces only when that class is first injected,
  // not when the module loads.
  factoryOf(::MobileTimesheetsApp)
  factoryOf(::FetchTimesheetsV2UseCase)
  factoryOf(::ApproveTimesheetsV2UseCase)
  factoryOf(::EvaluateTimesheetsV2UseCase)
  factoryOf(::AddTimesheetShiftBlockUseCase)
  factoryOf(::RemoveTimesheetShiftBlockUseCase)
  factoryOf(::AddTimesheetBreakUseCase)
  factoryOf(::RemoveTimesheetBreakUseCase)
  factoryOf(::UpdateTimesheetBreakUseCase)
  // Here the name is used as a value rather than a constructor reference, so it must be a Kotlin
  // object. The lambda then hands back that same instance on every request, despite the factory
  // scope.
  factory { UpdateTimesheetShiftBlockUseCase }
  factoryOf(::ToggleBreakRuleEnabledUseCase)
}
