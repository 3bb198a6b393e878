package planday.domain.notificationpreferences.network

/**
 * One Boolean per preference; each reads and writes the same stored flag.
 */
interface NotificationPreferencesStateRepository {
    var punchInReminderEnabled: Boolean

    var punchOutReminderEnabled: Boolean

    var showPunchClockOngoingNotification: Boolean

    var openShiftsReminderEnabled: Boolean

    var messageNotificationEnabled: Boolean

    var chatMessageNotificationEnabled: Boolean
}
