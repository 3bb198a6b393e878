/*
 * Lists the two categories under which an AvailableSubscriptionsEntity groups its type.
 */
package planday.domain.notificationpreferences.entities

enum class SubscriptionCategoryEntity {
    PUNCH_CLOCK, GENERAL
}
