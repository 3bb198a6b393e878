/*
 * Provides a no-argument callback over a FullCreateOrEditShiftViewModel that opens the group and
 * position picker. It first tracks a GroupPositionOpened event, then loads employee groups for the
 * current section. It then shows the picker through the view state and finally resets the view
 * model's search text.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class GroupPositionOpenedAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "showGroupAndPositionPicker",
    "showGroupAndPositionPicker()V",
    0,
),
    () -> Any?
{
    override fun invoke() {
        val viewModel = this.receiver as FullCreateOrEditShiftViewModel
        viewModel.trackActivityEventUseCase.trackEvent(
            ScheduleEvents.GroupPositionOpened(viewModel.navigationPath)
        )
        val sectionDetails = viewModel.viewStateHolder.state.value.assignmentState.sectionDetails
        // This line throws if assignmentState.sectionDetails is null, so the section must already
        // be set in state before this callback runs.
        viewModel.getEmployeeGroups(sectionDetails!!)
        viewModel.viewStateHolder.setState {
            copy(
                assignmentState = assignmentState.copy(showGroupPicker = true)
            )
        }

        // The search text is reset on every opening, after the picker flag has been set.
        viewModel.searchText = ""
    }
}
