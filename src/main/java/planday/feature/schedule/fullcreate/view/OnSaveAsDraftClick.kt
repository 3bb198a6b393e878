/*
 * Passes a save-as-draft click unchanged to the view model's onSaveAsDraftClicked, without reading
 * the draft toggle.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnSaveAsDraftClick(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onSaveAsDraftClicked()
    }
}
