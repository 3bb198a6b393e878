/*
 * Maps a message type and its data payload to a notification spec, or null if unknown.
 */
package planday.feature.notifications.fcm.utils

import android.content.Context
import planday.feature.notifications.fcm.pushnotification.PushNotificationSpec

internal interface NotificationItemResolver {

    fun resolveItem(context: Context, type: String, data: Map<String, String>): PushNotificationSpec?
}
