/*
 * Exposes the notification toggles of NotificationPreferencesStateRepository as read-write
 * properties that pass straight through to NotificationsPrefCache, with no state of their own.
 * Each get and set reaches the cache at the moment of access, so values are kept only in that
 * cache's preference fields.
 */
package planday.repositories.notificationPreferences

import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository

class NotificationPreferencesStateRepositoryImpl(private val cache: NotificationsPrefCache) : NotificationPreferencesStateRepository {
    override var messageNotificationEnabled: Boolean
        get() = cache.messageNotificationEnabled
        set(value) {
            cache.messageNotificationEnabled = value
        }
    override var chatMessageNotificationEnabled: Boolean
        get() = cache.chatMessageNotificationEnabled
        set(value) {
            cache.chatMessageNotificationEnabled = value
        }
    override var openShiftsReminderEnabled: Boolean
        get() = cache.openShiftsReminderEnabled
        set(value) {
            cache.openShiftsReminderEnabled = value
        }
    override var punchInReminderEnabled: Boolean
        get() = cache.punchInReminderEnabled
        set(value) {
            cache.punchInReminderEnabled = value
        }
    override var punchOutReminderEnabled: Boolean
        get() = cache.punchOutReminderEnabled
        set(value) {
            cache.punchOutReminderEnabled = value
        }
    /**
     * This is the only property whose name differs from its cache field,
     * punchClockOngoingNotificationEnabled, so a rename on either side must keep this pairing.
     */
    override var showPunchClockOngoingNotification: Boolean
        get() = cache.punchClockOngoingNotificationEnabled
        set(value) {
            cache.punchClockOngoingNotificationEnabled = value
        }
}
