package planday.feature.timesheetapproval.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.feature.timesheetapproval.usecase.GoToTimeSheetsFragmentUseCaseImpl
import planday.feature.timesheetapproval.usecase.GoToTimesheetDetailsUseCase

/**
 * factoryOf builds a new instance on every injection, so a Navigator must be resolvable here.
 */
val mobileTimeSheetsModule = module {

    factoryOf(::GoToTimeSheetsFragmentUseCaseImpl)

    factoryOf(::GoToTimesheetDetailsUseCase)
}
