/*
 * Forwards the refresh callback to the view model's refresh with no other state changes.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class RefreshAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.refresh()
    }
}
