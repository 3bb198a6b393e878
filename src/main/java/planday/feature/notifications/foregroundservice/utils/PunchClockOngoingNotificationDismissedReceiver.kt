package planday.feature.notifications.foregroundservice.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import planday.feature.notifications.foregroundservice.PunchClockForegroundService

/**
 * Receives the dismiss broadcast of the ongoing punch clock notification (a swipe or the Dismiss
 * action) and stops the foreground service that keeps posting it.
 */
class PunchClockOngoingNotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == PunchClockForegroundService.PunchClockOngoingNotificationActions.CANCEL.toString()) {
            val serviceIntent = Intent(context, PunchClockForegroundService::class.java)
            serviceIntent.action = PunchClockForegroundService.PunchClockOngoingNotificationActions.CANCEL.toString()
            context.stopService(serviceIntent)
        }
    }
}
