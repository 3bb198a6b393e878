/*
 * Passes a request to clear the group search straight to the view model's clearGroupSearch.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnClearGroupSearch(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.clearGroupSearch()
    }
}
