/*
 * Converts a NotificationSubscriptionChannel to its value string and passes it, with the id and
 * the subscription set, to the repository's suspend update. MAIL, for example, is sent as "mail",
 * so only the three enum strings ever reach the repository through this path.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.entities.NotificationSubscriptionChannel
import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity
import planday.domain.notificationpreferences.network.NotificationPreferencesRepository

class UpdateNotificationsSubscriptionUseCase(
    private val preferencesRepository: NotificationPreferencesRepository
) {
    suspend fun updateSubscription(
        channel: NotificationSubscriptionChannel,
        id: String,
        subscriptions: NotificationSubscriptionsEntity
    ) {
        preferencesRepository.updateSubscription(channel.value, id, subscriptions)
    }
}
