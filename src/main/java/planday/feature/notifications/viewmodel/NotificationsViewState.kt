/*
 * Gathers the state of each notification setting on the screen, along with the flags that choose
 * between the loading, empty, error and device-permission views.
 */
package planday.feature.notifications.viewmodel

/**
 * No parameter has a default, so every setting and every flag must be given explicitly when the
 * state is built.
 */
data class NotificationsViewState(
    val punchInReminderNotification: NotificationViewState,
    val punchOutReminderNotification: NotificationViewState,
    val punchClockOngoingNotification: NotificationViewState,

    val openShiftsNotification: NotificationViewState,
    val messageNotification: NotificationViewState,

    /** Show network error view */
    val showFullScreenConnectionError: Boolean,
    val showFullScreenGenericError: Boolean,
    val showFullScreenEmpty: Boolean,
    val showEnableDeviceNotifications: Boolean,
    val showEnableDeviceNotificationChannels: Boolean,
    val showLoading: Boolean,
    val showGeneralCategory: Boolean,
    val showPunchClockCategory: Boolean
)
