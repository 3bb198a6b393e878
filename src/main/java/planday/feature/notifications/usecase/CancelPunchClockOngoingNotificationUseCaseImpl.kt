/*
 * Stops the punch-clock foreground service, but only while a notification whose id equals the
 * given category's id is being shown. It reads the system NotificationManager's active
 * notifications, so nothing is stopped unless such a notification is already posted.
 */
package planday.feature.notifications.usecase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.feature.notifications.foregroundservice.PunchClockForegroundService

class CancelPunchClockOngoingNotificationUseCaseImpl(
    private val context: Context,
) : CancelPunchClockOngoingNotificationUseCase {

    override fun cancel(notificationCategoryId: NotificationCategoryEntity) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // activeNotifications lists only this app's posted notifications. Each one whose id
        // matches sends its own stop request tagged with the CANCEL action. With zero matches,
        // nothing is stopped.
        notificationManager.activeNotifications
            .filter { notification -> notification.id == notificationCategoryId.notificationCategoryId }
            .forEach {
                val intent = Intent(context, PunchClockForegroundService::class.java)
                intent.action = PunchClockForegroundService.PunchClockOngoingNotificationActions.CANCEL.toString()
                context.stopService(intent)
            }
    }
}
