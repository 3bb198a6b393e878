package planday.domain.firebasemessagingservice.usecases

import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity

class IsPushNotificationChannelsGroupEnabledUseCase(val pushNotificationsRepository: PushNotificationsRepository) {
    /**
     * Whether the channel group is enabled in the system settings; checked synchronously.
     */
    operator fun invoke(channelGroupId: ChannelGroupIdEntity): Boolean =
        pushNotificationsRepository.isChannelGroupEnabled(channelGroupId)
}
