/*
 * Turns isFeatureMainMenuRevampActive off on a copy of the current view state, leaving every other
 * field unchanged.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class ResetViewStateAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewState = receiver.viewState
        viewState.mutableState.value = viewState.state.value.copy(isFeatureMainMenuRevampActive = false)
    }
}
