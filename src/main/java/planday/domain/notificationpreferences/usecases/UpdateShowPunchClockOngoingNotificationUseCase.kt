/*
 * Writes the flag for the ongoing punch-clock notification into the state repository, so that
 * GetShowPunchClockOngoingNotificationUseCase reads back that value.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdateShowPunchClockOngoingNotificationUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    /**
     * Writes the flag through to the repository.
     */
    operator fun invoke(show: Boolean) {
        stateRepository.showPunchClockOngoingNotification = show
    }
}
