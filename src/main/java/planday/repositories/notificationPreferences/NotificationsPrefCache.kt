/*
 * Keeps each notification toggle as a Boolean preference field under its own string key through
 * PreferenceFieldDelegate. The delegates reach storage through getSharedPreferences, which
 * forwards to a SharedPrefsCacheImpl.
 */
package planday.repositories.notificationPreferences

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class NotificationsPrefCache : SharedPrefsCache {
    /**
     * The store name comes from this class's simple name, so renaming the class changes the name
     * passed here.
     */
    private val sharedPrefsCache = SharedPrefsCacheImpl(NotificationsPrefCache::class.java.simpleName)
    var punchInReminderEnabled by PreferenceFieldDelegate.Boolean(key = "PUNCH_IN_REMINDER_ENABLED")
    var punchClockOngoingNotificationEnabled by PreferenceFieldDelegate.Boolean(key = "PUNCH_CLOCK_ONGOING_NOTIFICATION_ENABLED")
    var punchOutReminderEnabled by PreferenceFieldDelegate.Boolean(key = "PUNCH_OUT_REMINDER_ENABLED")
    var openShiftsReminderEnabled by PreferenceFieldDelegate.Boolean(key = "OPEN_SHIFTS_REMINDER_ENABLED")
    /**
     * Some keys, such as this one and the chat key, do not follow the property names. The key
     * strings, not the names, identify each stored value.
     */
    var messageNotificationEnabled by PreferenceFieldDelegate.Boolean(key = "NEW_MESSAGE_NOTIFICATION")
    var chatMessageNotificationEnabled by PreferenceFieldDelegate.Boolean(key = "CHAT_MESSAGE_NOTIFICATION")

    override fun getSharedPreferences(global: Boolean): SharedPreferences = sharedPrefsCache.getSharedPreferences(global)
}
