/*
 * Passes a publish click unchanged to the view model's onPublishClicked, with no state check of
 * its own.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnPublishClick(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
            viewModel.onPublishClicked()
    }
}
