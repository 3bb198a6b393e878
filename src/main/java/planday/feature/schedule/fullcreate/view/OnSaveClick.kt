/*
 * Routes one save button by the draft toggle that OnDraftModeToggled sets: it saves as a draft
 * when isDraftModeToggleOn is true and publishes otherwise.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnSaveClick(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        if (viewModel.viewStateHolder.state.value.isDraftModeToggleOn) {
            viewModel.onSaveAsDraftClicked()
        } else {
            viewModel.onPublishClicked()
        }
    }
}
