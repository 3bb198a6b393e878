package planday.feature.schedule.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.usecases.GoToBreaksEditorUseCase
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase

/**
 * Koin module. singleOf keeps one ControlScheduleMenuButtonUseCase for every injector, so any
 * state it holds is shared. factoryOf builds a new instance per injection, and viewModelOf keeps
 * each ViewModel for its owner's lifetime.
 */
val scheduleFeatureModule = module {

    // Usecase
    singleOf(::ControlScheduleMenuButtonUseCase)

    // Usecases
    factoryOf(::GoToSelectDepartmentInScheduleUseCase)
    factoryOf(::GoToFullCreateShiftUseCase)
    factoryOf(::GoToEditShiftUseCase)
    factoryOf(::GoToBreaksEditorUseCase)

    // Quick Create Shift
    viewModelOf(::QuickCreateShiftBottomSheetViewModel)

    // Breaks Editor
    viewModelOf(::BreaksEditorViewModel)
}
