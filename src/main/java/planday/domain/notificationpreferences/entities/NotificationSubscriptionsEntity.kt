package planday.domain.notificationpreferences.entities

/**
 * One subscription per channel. Push has no matching NotificationSubscriptionChannel constant.
 */
interface NotificationSubscriptionsEntity {
    val fcmSubscription: NotificationSubscriptionEntity
    val mailSubscription: NotificationSubscriptionEntity
    val pushSubscription: NotificationSubscriptionEntity
    val smsSubscription: NotificationSubscriptionEntity
}
