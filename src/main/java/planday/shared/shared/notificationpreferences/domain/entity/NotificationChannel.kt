/*
 * Push delivery channels, each carrying its string value for the wire.
 */
package planday.shared.shared.notificationpreferences.domain.entity

enum class NotificationChannel(val wireValue: String) {
    Apns("apns"),
    Fcm("fcm"),
}
