/*
 * Pairs a subscription category with a notification type for one offered subscription.
 */
package planday.domain.notificationpreferences.entities

interface AvailableSubscriptionsEntity {
    val category: SubscriptionCategoryEntity
    val type: NotificationTypeEntity
}
