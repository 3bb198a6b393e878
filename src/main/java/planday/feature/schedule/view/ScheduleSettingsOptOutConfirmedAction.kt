/*
 * Handles a confirmed opt-out from schedule settings. It records the tracking event, switches
 * isFeatureMainMenuRevampActive off in the view state, then marks the schedule hidden and clears
 * its stored state through the schedule state repository.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel
import planday.shared.shared.tracking.domain.entity.MobileScheduleViewEvents

internal class ScheduleSettingsOptOutConfirmedAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.trackActivityEventUseCase.trackEvent(MobileScheduleViewEvents.ScheduleSettingsOptOutConfirmed)
        val viewState = receiver.viewState
        viewState.mutableState.value = viewState.state.value.copy(isFeatureMainMenuRevampActive = false)
        with(receiver.saveScheduleUpdatedUseCase.scheduleStateRepository) {
            setScheduleVisible(false)
            clearScheduleState()
        }
    }
}
