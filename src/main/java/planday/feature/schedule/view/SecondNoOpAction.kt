package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel

/**
 * Fits a no-argument callback slot; invoking it changes no state.
 */
private class SecondNoOpAction(
    private val receiver: QuickCreateShiftBottomSheetViewModel,
) : () -> kotlin.Unit {
    override fun invoke() {
        // The referenced view model callback has no effect.
    }
}
