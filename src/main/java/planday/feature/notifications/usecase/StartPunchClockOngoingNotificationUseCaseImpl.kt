/*
 * Starts the punch-clock foreground service that shows an ongoing notification for a running
 * shift. It does so only when app-level push notifications and the running punch clock channel are
 * both enabled. It formats the shift's start and end times into one line of details, adding the
 * duration when both times are known. That line and the timer offset reach the service as Intent
 * extras under a START action.
 */
package planday.feature.notifications.usecase

import android.content.Context
import android.content.Intent
import com.dorvofen.ui.base.R
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.domain.firebasemessagingservice.usecases.ArePushNotificationsEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelEnabledUseCase
import planday.domain.notificationpreferences.usecases.StartPunchClockOngoingNotificationUseCase
import planday.feature.notifications.foregroundservice.PunchClockForegroundService
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class StartPunchClockOngoingNotificationUseCaseImpl(
    private val context: Context,
    private val arePushNotificationsEnableUseCase: ArePushNotificationsEnabledUseCase,
    private val isPushNotificationChannelEnabledUseCase: IsPushNotificationChannelEnabledUseCase,
) : StartPunchClockOngoingNotificationUseCase {

    override fun start(
        timerOffsetInSeconds: Int,
        positionName: String,
        startDateTime: LocalDateTime?,
        endDateTime: LocalDateTime?,
    ) {
        // If either check fails, the method returns early, so no service is started and no
        // notification appears.
        if (!arePushNotificationsEnableUseCase() || !isPushNotificationChannelEnabledUseCase(
                ChannelIdEntity.RUNNING_PUNCH_CLOCK,
            )
        ) {
            return
        }
        // A missing time is shown as "??", so the range keeps its shape even when one end is
        // unknown.
        val startTime = startDateTime?.formatWithPattern(OutputDatePattern.HOUR_MINUTE) ?: "??"
        val endTime = endDateTime?.formatWithPattern(OutputDatePattern.HOUR_MINUTE) ?: "??"
        // The duration is computed only when both ends are known. For 08:00 to 16:30, totalSeconds
        // is 30600, hours is 8, and minutes is (30600 % 3600) / 60 = 30. Hours are not wrapped at
        // 24. If end comes before start, totalSeconds is negative.
        val hoursAndMinutes = if (startDateTime != null && endDateTime != null) {
            val totalSeconds = ChronoUnit.SECONDS.between(startDateTime, endDateTime)
            val hours = totalSeconds / 60 / 60
            val hourLabel = context.resources.getString(R.string.TimeLabelFormatPunchClock).lowercase()
            val minutes = (totalSeconds % 3600) / 60
            val minuteLabel = context.resources.getString(R.string.MinutesLetter).lowercase()

            "($hourLabel$hours $minutes$minuteLabel)"
        } else ""

        // Joins position, time range and optional duration into the single line shown in the
        // ongoing notification.
        val positionNameWithTime = "$positionName • $startTime - $endTime $hoursAndMinutes"

        val intent = Intent(context, PunchClockForegroundService::class.java)
        intent.action = PunchClockForegroundService.PunchClockOngoingNotificationActions.START.toString()

        // The extras travel under the string keys "shiftDetails" and "timerOffsetInSeconds".
        intent.putExtra("shiftDetails", positionNameWithTime)
        intent.putExtra("timerOffsetInSeconds", timerOffsetInSeconds)
        // startForegroundService is used because the service runs in the foreground with an
        // ongoing notification.
        context.startForegroundService(intent)
    }
}
