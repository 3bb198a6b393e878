/*
 * Opens Wi-Fi settings by executing the view model's goToWifiSettingsUseCase, without changing any
 * of the view state.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class WifiSettingsAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.goToWifiSettingsUseCase.execute()
    }
}
