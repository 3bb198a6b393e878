package planday.domain.notificationpreferences.entities

/**
 * One subscription per server-side notification type; null means the type is switched off.
 */
interface NotificationSubscriptionsEntity {
    val punchIn: NotificationSubscriptionEntity?
    val punchOut: NotificationSubscriptionEntity?
    val openShift: NotificationSubscriptionEntity?
    val newMessage: NotificationSubscriptionEntity?
}
