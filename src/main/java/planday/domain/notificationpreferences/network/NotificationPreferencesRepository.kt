package planday.domain.notificationpreferences.network

import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity

/**
 * channel takes a NotificationSubscriptionChannel value string, and every result is untyped Any?.
 */
interface NotificationPreferencesRepository {
    suspend fun getAvailableSubscriptions(): Any?
    suspend fun updateSubscription(
        channel: String,
        id: String,
        subscriptions: NotificationSubscriptionsEntity
    ): Any?

    suspend fun deleteSubscription(channel: String, id: String): Any?
}
