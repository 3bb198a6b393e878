/*
 * Checks whether one notification channel is enabled by delegating synchronously to the
 * repository.
 */
package planday.domain.firebasemessagingservice.usecases

import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity

class IsPushNotificationChannelEnabledUseCase(private val pushNotificationsRepository: PushNotificationsRepository) {
    /**
     * The return type is inferred from the repository call, so a change there changes this
     * signature too.
     */
    operator fun invoke(channelId: ChannelIdEntity) =
        pushNotificationsRepository.isChannelEnabled(channelId)
}
