/*
 * Closes the date picker by setting showDatePicker to false in the time state. The chosen date and
 * the rest of the state stay as they were, and the shift is not re-evaluated.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnDatePickerDismissed(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    timeState = state.value.timeState.copy(
                        showDatePicker = false,
                    ),
                )
            }
    }
}
