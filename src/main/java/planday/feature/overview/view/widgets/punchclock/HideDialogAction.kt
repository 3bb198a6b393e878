/*
 * Closes the dialog chosen through dialogType. It copies the current view state with dialogType
 * set to NONE and writes the result to the mutable state.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.DialogType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class HideDialogAction(
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewStateImpl = receiver.viewStateHolder
        viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(dialogType = DialogType.NONE)
    }
}
