/*
 * Declares suspend calls that list the offered subscriptions and that update or delete the
 * subscription stored under a channel string and an id. Each use case in this package that takes
 * this repository forwards to one of these calls.
 */
package planday.domain.notificationpreferences.network

import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity
import planday.domain.notificationpreferences.entities.AvailableSubscriptionsEntity

/**
 * channel takes a NotificationSubscriptionChannel value string.
 */
interface NotificationPreferencesRepository {
    suspend fun getAvailableSubscriptions(): List<AvailableSubscriptionsEntity>
    suspend fun updateSubscription(
        channel: String,
        id: String,
        subscriptions: NotificationSubscriptionsEntity
    )

    suspend fun deleteSubscription(channel: String, id: String)
}
