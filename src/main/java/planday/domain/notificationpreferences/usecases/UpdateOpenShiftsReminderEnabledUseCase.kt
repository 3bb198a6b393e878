/*
 * Writes the open-shifts reminder flag into the state repository, so that
 * GetOpenShiftsReminderEnabledUseCase reads back the same value afterwards.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdateOpenShiftsReminderEnabledUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    /**
     * Writes the flag through to the repository.
     */
    operator fun invoke(isEnabled: Boolean) {
        stateRepository.openShiftsReminderEnabled = isEnabled
    }
}
