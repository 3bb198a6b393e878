/*
 * Sets both empty-state texts and makes them visible. The chained copies build one new state, so
 * mutableState is assigned only once.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class UpdateScheduleTitlesAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : (String, String) -> Unit {
    override fun invoke(emptyText1: String, emptyText2: String) {
        val viewState = receiver.viewState
        viewState.mutableState.value = viewState.state.value
            .copy(emptyText1 = emptyText1)
            .copy(emptyText2 = emptyText2)
            .copy(isEmptyTextVisible = true)
    }
}
