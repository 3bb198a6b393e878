/*
 * Turns the bottom next click into a () -> Unit that forwards each call to the view model.
 */
package planday.feature.transactions.handover.container.view

import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

internal class BottomNextClickHandler(
    private val viewModel: HandoverShiftViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBottomNavigationNextClicked()
    }
}
