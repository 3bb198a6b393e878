/*
 * Stores the position of the draft mode switch in the view state; OnSaveClick reads this flag to
 * choose between saving as a draft and publishing.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnDraftModeToggled(private val viewModel: FullCreateOrEditShiftViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    isDraftModeToggleOn = value
                )
            }
    }
}
