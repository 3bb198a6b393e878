/*
 * Writes the message-notification flag into the state repository, so that
 * GetMessageNotificationEnabledUseCase reads back the same value afterwards.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdateMessageNotificationEnabledUseCase(
    private val stateRepository: NotificationPreferencesStateRepository
) {
    /**
     * Writes the flag through to the repository.
     */
    operator fun invoke(isEnabled: Boolean) {
        stateRepository.messageNotificationEnabled = isEnabled
    }
}
