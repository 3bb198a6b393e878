/*
 * A marker interface with no members; NotificationSubscriptionsEntity holds nullable instances of
 * it.
 */
package planday.domain.notificationpreferences.entities

interface NotificationSubscriptionEntity
