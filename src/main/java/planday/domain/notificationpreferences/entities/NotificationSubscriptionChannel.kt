/*
 * Maps each delivery channel to the string that the repository's channel parameter takes.
 */
package planday.domain.notificationpreferences.entities

enum class NotificationSubscriptionChannel(val value: String) {
    FCM("fcm"),
    MAIL("mail"),
    SMS("sms")
}
