/*
 * Forwards a tap on the shift type field to the view model's shift-type click method, with no
 * other work.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class ShiftTypeClickHandler(
    private val viewModel: FullCreateOrEditShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSelectShiftTypeClicked()
    }
}
