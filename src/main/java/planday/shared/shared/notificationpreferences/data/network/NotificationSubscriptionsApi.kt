/*
 * Contract for registering and removing a notification destination on a channel; both calls
 * suspend and declare SubscriptionRequestException on failure.
 */
package planday.shared.shared.notificationpreferences.data.network

import planday.shared.shared.notificationpreferences.domain.entity.NotificationChannel
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType

interface NotificationSubscriptionsApi {
    @Throws(SubscriptionRequestException::class)
    suspend fun subscribe(
        channel: NotificationChannel,
        destination: String,
        subscriptions: Set<SubscriptionType>,
    )

    /**
     * Unlike subscribe, takes no subscription set, so it acts on the channel and destination
     * alone.
     */
    @Throws(SubscriptionRequestException::class)
    suspend fun unsubscribe(
        channel: NotificationChannel,
        destination: String,
    )
}
