/*
 * Sets the chat message notification preference by assigning the repository's
 * chatMessageNotificationEnabled property.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class UpdateChatMessageNotificationEnabledUseCase(
    private val notificationPreferencesStateRepository: NotificationPreferencesStateRepository
) {
    fun execute(isEnabled: Boolean) {
        // GetChatMessageNotificationEnabledUseCase reads this same property, so the two use cases
        // share this state.
        notificationPreferencesStateRepository.chatMessageNotificationEnabled = isEnabled
    }
}
