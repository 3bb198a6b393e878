/*
 * Notification types as they appear on the wire, decoded through SubscriptionTypeDefaultSerializer
 * with UNKNOWN as its default.
 */
package planday.repositories.notificationPreferences.model

import kotlinx.serialization.Serializable

@Serializable(SubscriptionTypeDefaultSerializer::class)
enum class NotificationType {
    PUNCH_IN,
    PUNCH_OUT,
    LOCK_SCREEN,
    OPEN_SHIFTS,
    NEW_MESSAGE,
    UNKNOWN
}
