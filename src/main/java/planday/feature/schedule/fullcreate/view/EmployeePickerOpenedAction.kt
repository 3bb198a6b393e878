/*
 * Binds a FullCreateOrEditShiftViewModel into a no-argument callback. It records an
 * EmployeePickerOpened tracking event and then marks the employee picker as visible in the shared
 * view state.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class EmployeePickerOpenedAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "showEmployeePicker",
    "showEmployeePicker()V",
    0,
),
    () -> Any? {
    override fun invoke() {
        val viewModel = this.receiver as FullCreateOrEditShiftViewModel
        // The event is sent before the state changes and is tagged with the view model's
        // navigationPath.
        viewModel.trackActivityEventUseCase.trackEvent(
            ScheduleEvents.EmployeePickerOpened(viewModel.navigationPath)
        )
        // Only assignmentState is copied, with showEmployeePicker set, so every other state field
        // keeps its value.
        viewModel.viewStateHolder.setState { copy(assignmentState = assignmentState.copy(showEmployeePicker = true)) }
    }
}
