/*
 * Keeps a foreground service alive with an ongoing punch-clock notification whose custom views
 * show a ticking elapsed time. A START intent carries shift details and an offset in seconds. The
 * service moves its start point back by that offset, posts the notification with startForeground,
 * and schedules a one-second Timer task that rebuilds the views from the elapsed seconds and
 * reposts them under the same id. A CANCEL intent stops the timer and the service. The timer, its
 * stopped flag and the start point are shared by onStartCommand, the timer thread and onDestroy.
 */
package planday.feature.notifications.foregroundservice

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.dorvofen.ui.base.R
import java.util.Timer
import java.util.TimerTask
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.feature.notifications.foregroundservice.utils.PunchClockOngoingNotificationBuilder
import planday.feature.notifications.foregroundservice.utils.PunchClockOngoingNotificationDismissedReceiver

class PunchClockForegroundService : Service() {

    enum class PunchClockOngoingNotificationActions {
        START,
        CANCEL,
    }

    private var timer: Timer? = null
    /**
     * Set by stopTimer so that repeated calls cancel only once; cleared when onStartCommand
     * creates a new Timer.
     */
    private var timerStopped = false
    /**
     * Reference point in elapsed realtime from which the task counts seconds; elapsedRealtime
     * keeps counting through deep sleep and is unaffected by wall-clock changes.
     */
    private var startElapsedRealtime = 0L
    /**
     * Also used as the notification id for every startForeground call, so each tick replaces the
     * same notification instead of adding one.
     */
    private val notificationCategoryId = NotificationCategoryEntity.RUNNING_PUNCH_CLOCK.notificationCategoryId

    /**
     * A cancelled java.util.Timer cannot take new tasks, which is why onStartCommand creates a
     * fresh Timer after this runs.
     */
    private fun stopTimer() {
        if (!timerStopped) {
            timer?.cancel()
            timer = null
            timerStopped = true
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action

        if (action == PunchClockOngoingNotificationActions.START.toString()) {
            // A START without shift details does nothing, and the service stays sticky.
            val shiftDetails = intent?.getStringExtra("shiftDetails") ?: return START_STICKY
            val timerOffsetSeconds = intent.getIntExtra("timerOffsetInSeconds", 0)

            // Cancels any task from an earlier START, so two tasks never repost the notification
            // at the same time.
            stopTimer()

            // Example: an offset of 125 at elapsedRealtime 1,000,000 ms gives 875,000, so the
            // first tick computes 125 seconds.
            startElapsedRealtime = SystemClock.elapsedRealtime() - timerOffsetSeconds * 1000
            val builder = PunchClockOngoingNotificationBuilder(this, shiftDetails)

            val dismissIntent = Intent(this, PunchClockOngoingNotificationDismissedReceiver::class.java)
            dismissIntent.action = PunchClockOngoingNotificationActions.CANCEL.toString()
            val pendingDismissIntent = PendingIntent.getBroadcast(
                this,
                0,
                dismissIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setGroup(ChannelGroupIdEntity.PUNCH_CLOCK.value)
            builder.setSmallIcon(R.drawable.ic_notification_logo)
            builder.setOnlyAlertOnce(true)
            builder.setShowWhen(false)
            // The views start at 0 seconds; the timer task replaces them.
            builder.setCustomContentView(builder.buildCollapsedViews(0))
            builder.setCustomBigContentView(builder.buildExpandedViews(0))
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

            builder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    builder.activityIntentProvider.createIntent(this),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            builder.setDeleteIntent(pendingDismissIntent)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Dismiss action is only added below Android 13
                builder.addAction(
                    R.drawable.close,
                    getString(R.string.Dismiss),
                    pendingDismissIntent,
                )
            }

            val notification = builder.build()
            startForeground(notificationCategoryId, notification)

            // stopTimer has just set timerStopped, so every START gets a new Timer here.
            if (timer == null || timerStopped) {
                timer = Timer()
                timerStopped = false
            }
            val punchClockClockOngoingNotificationSetupParams = object : TimerTask() {
                override fun run() {
                    val currentElapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedT = ((currentElapsedRealtime - startElapsedRealtime) / 1000).toInt()
                    // At 0 or 1 elapsed seconds the 0-second views stay. With no offset, the first
                    // repost comes about two seconds in. The task changes the shared builder on
                    // the Timer thread.
                    if (elapsedT > 1) {
                        builder.setCustomContentView(builder.buildCollapsedViews(elapsedT))
                            .setCustomBigContentView(builder.buildExpandedViews(elapsedT))
                        val notificationUpdate = builder.build()
                        startForeground(notificationCategoryId, notificationUpdate)
                    }
                }
            }
            // The task runs at once and then every 1000 ms with fixed delay. The delays can drift,
            // but each tick reads elapsedRealtime again, so the shown time stays correct.
            timer?.schedule(punchClockClockOngoingNotificationSetupParams, 0, 1000)
        } else if (intent?.action == PunchClockOngoingNotificationActions.CANCEL.toString()) {
            stopTimer()
            stopSelf()
        }
        // On a sticky restart the intent can be null; it matches neither action and only returns
        // here.
        return START_STICKY
    }
}
