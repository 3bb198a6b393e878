/*
 * Runs the same goToLocationSettingsUseCase as LocationSettingsAction, here wired to the retry
 * path for location settings.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class LocationSettingsRetryAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.goToLocationSettingsUseCase.execute()
    }
}
