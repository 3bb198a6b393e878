/*
 * Returns the stored open-shifts reminder flag, read directly from the state repository each time
 * it is invoked.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class GetOpenShiftsReminderEnabledUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    operator fun invoke(): Boolean = stateRepository.openShiftsReminderEnabled
}
