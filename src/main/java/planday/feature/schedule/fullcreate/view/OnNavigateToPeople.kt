/*
 * Passes navigation to the people screen on to the view model's onNavigateToPeople.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnNavigateToPeople(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onNavigateToPeople()
    }
}
