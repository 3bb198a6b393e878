/*
 * Holds the single email-notification flag the notifications screen renders.
 */
package planday.feature.profile.notifications.viewmodel

data class NotificationsViewData(
    val emailNotificationsEnabled: Boolean
)
