/*
 * Registers with Koin one use case, built fresh for each request, and two view models, with Koin
 * supplying their constructor arguments from the graph.
 */
package planday.feature.schedule.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase

val schedulePreviewModule = module {
    // factoryOf caches nothing, so each injection of this use case gets its own instance.
    factoryOf(::GetMobileScheduleEmployeesUseCase)
    viewModelOf(::QuickCreateShiftBottomSheetViewModel)
    viewModelOf(::EmployeeSelectorViewModel)
}

const val defaultIndex = 0
