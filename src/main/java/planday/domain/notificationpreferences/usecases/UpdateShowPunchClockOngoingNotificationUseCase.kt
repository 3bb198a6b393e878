package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdateShowPunchClockOngoingNotificationUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    /**
     * The expression body makes invoke return the repository update's Unit result.
     */
    operator fun invoke(show: Boolean) = stateRepository.updateShowPunchClockOngoingNotification(
        show
    )
}
