/*
 * Reads whether chat message notifications are enabled by returning the repository's
 * chatMessageNotificationEnabled property.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class GetChatMessageNotificationEnabledUseCase(
    private val notificationPreferencesStateRepository: NotificationPreferencesStateRepository
) {
    /**
     * Nothing is cached here, so each call reads the repository property again.
     */
    fun execute(): Boolean = notificationPreferencesStateRepository.chatMessageNotificationEnabled
}
