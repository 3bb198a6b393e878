package planday.domain.firebasemessagingservice.usecases

import planday.domain.firebasemessagingservice.PushNotificationsRepository

/**
 * Whether the user allows this app's notifications on the device.
 */
class ArePushNotificationsEnabledUseCase(private val pushNotificationsRepository: PushNotificationsRepository) {
    operator fun invoke(): Boolean = pushNotificationsRepository.areNotificationsEnabled()
}
