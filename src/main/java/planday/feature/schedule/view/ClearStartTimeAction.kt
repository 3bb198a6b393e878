/*
 * Clears the shift start time in the view state, then refreshes the displayed duration text.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel

private class ClearStartTimeAction(
    private val receiver: QuickCreateShiftBottomSheetViewModel,
) : () -> kotlin.Unit {
    override fun invoke() {
            val viewState = receiver.viewState
            viewState.mutableState.value = viewState.state.value.copy(
                startTime = null
            )
            // The state is read again after the first write, so the cleared start time is kept and
            // buildDurationText runs after it is stored.
            viewState.mutableState.value = viewState.state.value.copy(
                shiftDuration = receiver.buildDurationText()
            )
    }
}
