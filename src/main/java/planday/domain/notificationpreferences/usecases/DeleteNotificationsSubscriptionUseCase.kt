/*
 * Forwards a channel string and an id to the repository's suspend delete call and returns its
 * result without checking either value.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesRepository

class DeleteNotificationsSubscriptionUseCase(
    private val preferencesRepository: NotificationPreferencesRepository
) {
    suspend fun execute(channel: String, id: String) = preferencesRepository.deleteSubscription(channel, id)
}
