package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdatePunchOutReminderEnabledUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    /**
     * The expression body makes invoke return the repository update's Unit result.
     */
    operator fun invoke(isEnabled: Boolean) =
        stateRepository.updatePunchOutReminderEnabled(isEnabled)
}
