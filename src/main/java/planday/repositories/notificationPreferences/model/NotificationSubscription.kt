/*
 * Empty serializable class that implements NotificationSubscriptionEntity; having no properties,
 * it encodes as an empty JSON object.
 */
package planday.repositories.notificationPreferences.model

import kotlinx.serialization.Serializable

import planday.domain.notificationpreferences.entities.NotificationSubscriptionEntity

@Serializable
class NotificationSubscription : NotificationSubscriptionEntity
