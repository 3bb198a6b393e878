/*
 * Zero-argument callback that forwards each call to the view model's resetState.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel

private class ResetStateOnSheetDismiss(
    private val receiver: QuickCreateShiftBottomSheetViewModel,
) : () -> kotlin.Unit {
    override fun invoke() {
 receiver.resetState()
    }
}
