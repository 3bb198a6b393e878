/*
 * Registers the timesheet approval use cases and view model with Koin, which resolves each
 * constructor's parameters from the graph.
 */
package planday.feature.timesheetapproval.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.general.usecases.GoToTimeSheetsFragmentUseCase

import planday.feature.timesheetapproval.usecase.GoToTimeSheetsFragmentUseCaseImpl
import planday.feature.timesheetapproval.usecase.GoToTimesheetDetailsUseCase
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel

val mobileTimeSheetsModule = module {

    // factoryOf builds a new instance on each lookup. bind lets callers ask for it by the domain
    // interface.
    factoryOf(::GoToTimeSheetsFragmentUseCaseImpl) bind GoToTimeSheetsFragmentUseCase::class

    factoryOf(::GoToTimesheetDetailsUseCase)

    // viewModelOf ties the instance's life to the owning ViewModel store.
    viewModelOf(::TimesheetViewModel)
}
