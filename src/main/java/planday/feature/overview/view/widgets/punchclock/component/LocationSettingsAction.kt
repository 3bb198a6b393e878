/*
 * Opens location settings by executing the view model's goToLocationSettingsUseCase, without
 * changing any of the view state.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class LocationSettingsAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.goToLocationSettingsUseCase.execute()
    }
}
