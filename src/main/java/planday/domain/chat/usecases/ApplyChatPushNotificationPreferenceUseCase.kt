/*
 * Forwards the push-notification flag to StreamRepository; invoke lets callers call the instance
 * like a function.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class ApplyChatPushNotificationPreferenceUseCase(private val streamRepository: StreamRepository) {
    fun execute(enabled: Boolean) = streamRepository.applyPushNotificationPreference(enabled)

    operator fun invoke(enabled: Boolean) = execute(enabled)
}
