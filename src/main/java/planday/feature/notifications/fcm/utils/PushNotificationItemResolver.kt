/*
 * Picks which notification spec to build for an incoming message by comparing the type string with
 * the value of each of four MessageTypeEntity constants.
 */
package planday.feature.notifications.fcm.utils

import android.content.Context
import planday.domain.firebasemessagingservice.entities.MessageTypeEntity
import planday.feature.notifications.fcm.pushnotification.NewMessageNotification
import planday.feature.notifications.fcm.pushnotification.OpenShiftsNotification
import planday.feature.notifications.fcm.pushnotification.PunchInNotification
import planday.feature.notifications.fcm.pushnotification.PunchOutNotification
import planday.feature.notifications.fcm.pushnotification.PushNotificationSpec

internal class PushNotificationItemResolver : NotificationItemResolver {

    override fun resolveItem(
        context: Context,
        type: String,
        data: Map<String, String>
    ): PushNotificationSpec? {
        // Matching is exact string equality, so any other type, including a differently cased one,
        // misses every branch and the result is null. Each matching branch builds a new spec from
        // the context and the whole data map.
        return when (type) {
            MessageTypeEntity.PUNCH_IN_REMINDER.value -> PunchInNotification(context, data)
            MessageTypeEntity.PUNCH_OUT_REMINDER.value -> PunchOutNotification(context, data)
            MessageTypeEntity.OPEN_SHIFTS.value -> OpenShiftsNotification(context, data)
            MessageTypeEntity.NEW_MESSAGE.value -> NewMessageNotification(context, data)
            else -> null
        }
    }
}
