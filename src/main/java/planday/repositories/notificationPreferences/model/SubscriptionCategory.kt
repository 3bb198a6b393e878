/*
 * Subscription categories as they appear on the wire, decoded through
 * SubscriptionCategoryDefaultSerializer with GENERAL as its default.
 */
package planday.repositories.notificationPreferences.model

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionCategoryDefaultSerializer::class)
enum class SubscriptionCategory {
    PUNCH_CLOCK,
    GENERAL
}
