/*
 * Lists the notification types that an AvailableSubscriptionsEntity can carry, including UNKNOWN.
 */
package planday.domain.notificationpreferences.entities

enum class NotificationTypeEntity {
    PUNCH_IN, PUNCH_OUT, LOCK_SCREEN, OPEN_SHIFTS, NEW_MESSAGE, UNKNOWN
}
