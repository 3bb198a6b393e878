package planday.domain.notificationpreferences.network

/**
 * One Boolean per preference. Each getter pairs with the update below it, which sets the same
 * flag.
 */
interface NotificationPreferencesStateRepository {
    fun getPunchInReminderEnabled(): Boolean
    fun updatePunchInReminderEnabled(isEnabled: Boolean)

    fun getPunchOutReminderEnabled(): Boolean
    fun updatePunchOutReminderEnabled(isEnabled: Boolean)

    fun getShowPunchClockOngoingNotification(): Boolean
    fun updateShowPunchClockOngoingNotification(show: Boolean)

    fun getOpenShiftsReminderEnabled(): Boolean
    fun updateOpenShiftsReminderEnabled(isEnabled: Boolean)

    fun getMessageNotificationEnabled(): Boolean
    fun updateMessageNotificationEnabled(isEnabled: Boolean)
}
