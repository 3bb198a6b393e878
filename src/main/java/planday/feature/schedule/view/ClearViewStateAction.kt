/*
 * Hides the empty-state text by copying the current view state with isEmptyTextVisible set to
 * false and publishing that copy.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class ClearViewStateAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewState = receiver.viewState
        viewState.mutableState.value = viewState.state.value.copy(isEmptyTextVisible = false)
    }
}
