/*
 * Sets isFeatureMainMenuRevampActive to true on a copy of the current view state and publishes it
 * as the new value.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class EnableFlagAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewState = receiver.viewState
        viewState.mutableState.value = viewState.state.value.copy(isFeatureMainMenuRevampActive = true)
    }
}
