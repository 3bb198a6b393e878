/*
 * Applies a group or position chosen in the picker. When the choice differs from the current one,
 * it stores a new selection built from the item's ids and name and clears the no-selection error.
 * It then re-evaluates the shift and validates breaks and the form with mandatory fields shown.
 * The group search is cleared in every case.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.state.SelectedGroupOrPosition
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected

internal class OnGroupPositionSelected(private val viewModel: FullCreateOrEditShiftViewModel) :
    (PickerItemSelected.GroupPositionItemSelected) -> Unit {
    override fun invoke(item: PickerItemSelected.GroupPositionItemSelected) {
            val currentState = viewModel.viewStateHolder.state.value
            val currentSelected = currentState.assignmentState.selectedGroupOrPosition
            // This is true whenever nothing is selected yet, or when the group or position id
            // differs from the item's.
            val changed = currentSelected == null ||
                currentSelected.groupId != item.groupId ||
                currentSelected.positionId != item.positionId

            // Picking the same group and position again skips the state write and both
            // validations.
            if (changed) {
                viewModel.viewStateHolder.apply {
                    // The copy is built from the snapshot read above rather than from a fresh read
                    // of the state.
                    mutableState.value = currentState.copy(
                        assignmentState = currentState.assignmentState.copy(
                            selectedGroupOrPosition = SelectedGroupOrPosition(
                                groupId = item.groupId,
                                positionId = item.positionId,
                                displayText = item.name
                            ),
                            showNoGroupOrPositionSelectedError = false
                        )
                    )
                }

                viewModel.evaluateShiftDetails()
                viewModel.validateBreaksAndForm(isMandatoryVisible = true)
            }

            viewModel.clearGroupSearch()
    }
}
