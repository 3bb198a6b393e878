/*
 * Pairs a subscription type with the category it falls under.
 */
package planday.shared.shared.notificationpreferences.domain.entity

data class AvailableSubscription(
    val type: SubscriptionType,
    val category: SubscriptionCategory,
)
