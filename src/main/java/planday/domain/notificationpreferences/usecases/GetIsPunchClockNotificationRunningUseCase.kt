/*
 * Reports whether the system is showing a notification whose id equals the RUNNING_PUNCH_CLOCK id,
 * which is 1. It finds this by scanning the app's active notifications through
 * NotificationManager.
 */
package planday.domain.notificationpreferences.usecases

import android.app.NotificationManager
import android.content.Context
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity

class GetIsPunchClockNotificationRunningUseCase(private val context: Context) {
    operator fun invoke(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notifications = notificationManager.activeNotifications
        // Returns true on the first match; an empty array falls through to false.
        notifications.forEach { notification ->

            if (notification.id == NotificationCategoryEntity.RUNNING_PUNCH_CLOCK.notificationCategoryId) return true
        }

        return false
    }
}
