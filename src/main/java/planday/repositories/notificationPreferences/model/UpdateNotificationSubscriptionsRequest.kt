/*
 * Request body for updating notification subscriptions that also serves as the domain
 * NotificationSubscriptionsEntity. Punch in, punch out, open shift and new message each take an
 * optional subscription.
 */
package planday.repositories.notificationPreferences.model

import kotlinx.serialization.Serializable

import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity

@Serializable
data class UpdateNotificationSubscriptionsRequest(
    override val punchIn: NotificationSubscription?,
    override val punchOut: NotificationSubscription?,
    override val openShift: NotificationSubscription?,
    override val newMessage: NotificationSubscription?
) : NotificationSubscriptionsEntity
