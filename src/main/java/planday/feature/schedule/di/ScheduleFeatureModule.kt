/*
 * Registers the schedule feature's use cases and view models with the Koin container so screens
 * can inject them. The menu button use case is one shared instance, while each navigation use case
 * is built anew per injection. View models are created per owner, and several take values passed
 * by the caller at injection time, mixed with dependencies resolved from this container.
 */
package planday.feature.schedule.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.quickcreate.data.EmployeeSelectorParams
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.schedule.usecases.GoToBreaksEditorUseCase
import planday.feature.schedule.usecases.GoToEditShiftUseCase
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.feature.schedule.usecases.GoToSelectDepartmentInScheduleUseCase
import planday.feature.schedule.viewmodel.ScheduleViewModel
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

/**
 * Must be loaded into Koin before any of these classes are injected.
 */
val scheduleFeatureModule = module {

    // Usecase
    singleOf(::ControlScheduleMenuButtonUseCase)

    // Usecases
    factoryOf(::GoToSelectDepartmentInScheduleUseCase)
    // Unlike the singleOf above, factoryOf builds a fresh instance on every request, so these hold
    // no state between uses.
    factoryOf(::GoToFullCreateShiftUseCase)
    factoryOf(::GoToEditShiftUseCase)
    factoryOf(::GoToBreaksEditorUseCase)

    // Schedule
    viewModelOf(::ScheduleViewModel)
    // The selected department id is optional; the department list comes with the parameters.
    viewModel { params ->
        SelectDepartmentsInScheduleViewModel(params.getOrNull<Long>(), params.get(), get(), get())
    }

    // Quick Create Shift
    viewModelOf(::QuickCreateShiftBottomSheetViewModel)
    // The caller must pass one EmployeeSelectorParams; its fields are unpacked here instead of
    // being passed whole.
    viewModel { params ->
        val employeeSelectorParams = params.get<EmployeeSelectorParams>()
        // Arguments follow the constructor's order, so reordering fields here would swap values of
        // the same type silently; only the last argument comes from the container.
        EmployeeSelectorViewModel(
            employeeSelectorParams.departmentId,
            employeeSelectorParams.groupId,
            employeeSelectorParams.date,
            employeeSelectorParams.startTime,
            employeeSelectorParams.endTime,
            employeeSelectorParams.positionOrGroupName,
            employeeSelectorParams.shiftId,
            get(),
        )
    }

    // Full Create Or Edit Shift. Parameters are read by position: navigation path, quick create
    // data, create shift listener, position id, shift id.
    viewModel { params ->
        FullCreateOrEditShiftViewModel(
            params.get(0), params.get(1), params.get(2), params.get(3), params.get(4),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // Breaks Editor
    viewModelOf(::BreaksEditorViewModel)
}
