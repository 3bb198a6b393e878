/*
 * Extends NotificationCompat.Builder on the running punch-clock channel and renders a count of
 * elapsed seconds into collapsed and expanded RemoteViews, which the service sets as custom
 * content views on every tick. Both methods split the seconds into hours, minutes and seconds the
 * same way but format the result differently. The owner service supplies strings, colours,
 * configuration and package name. activityIntentProvider is resolved through Koin and supplies the
 * intent for the notification's tap action.
 */
package planday.feature.notifications.foregroundservice.utils

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.dorvofen.ui.base.R
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.feature.notifications.foregroundservice.PunchClockForegroundService
import planday.feature.notifications.usecase.GetPlandayActivityIntent

class PunchClockOngoingNotificationBuilder(
    val ownerService: PunchClockForegroundService,
    private val shiftDetails: String,
) : NotificationCompat.Builder(ownerService, ChannelIdEntity.RUNNING_PUNCH_CLOCK.value), KoinComponent {

    val activityIntentProvider: GetPlandayActivityIntent by inject()

    fun buildExpandedViews(elapsedSeconds: Int): RemoteViews {
        // Example: 3725 seconds gives 1 hour, 3725 % 3600 = 125, 125 / 60 = 2 minutes, and 5
        // seconds.
        val hours = elapsedSeconds / 60 / 60
        val minutes = elapsedSeconds % 3600 / 60
        val seconds = elapsedSeconds % 60
        val hoursLabel = ownerService.getString(R.string.TimeLabelFormatPunchClock).lowercase()
        val minutesLabel = ownerService.getString(R.string.MinutesLetter).lowercase()
        val secondsLabel = ownerService.getString(R.string.SecondsOneCharacterAbbreviation).lowercase()
        // Hours appear only when nonzero and are not padded. Minutes appear when minutes or hours
        // are nonzero. Seconds always appear, padded to two digits. Each part is followed by its
        // lowercased label, so 3725 gives 1, 02 and 05, each with its label.
        val hoursText = if (hours > 0) {
            "$hours$hoursLabel "
        } else {
            ""
        }
        val minutesText = if (minutes > 0 || hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            String.format(Locale.US, "%02d%s", minutes, minutesLabel) + " "
        } else {
            ""
        }
        val secondsText = String.format(Locale.US, "%02d%s", seconds, secondsLabel)
        val durationText = hoursText + minutesText + secondsText
        return RemoteViews(ownerService.packageName, R.layout.punch_clock_ongoing_notification_expanded).apply {
            setTextViewText(R.id.punch_clock_expanded_notification_time_text, durationText)
            setTextViewText(R.id.punch_clock_expanded_notification_shift_details, shiftDetails)

            // Set text color to white in dark mode for RemoteViews
            val nightModeFlags = ownerService.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            // The text turns white only when the configuration reports night mode. The duration
            // view is recoloured too, although this method never sets its text.
            if (nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                setInt(R.id.punch_clock_expanded_notification_duration_text, "setTextColor", ownerService.getColor(R.color.white))
                setInt(R.id.punch_clock_expanded_notification_time_text, "setTextColor", ownerService.getColor(R.color.white))
                setInt(R.id.punch_clock_expanded_notification_shift_details, "setTextColor", ownerService.getColor(R.color.white))
            }
        }
    }

    fun buildCollapsedViews(elapsedSeconds: Int): RemoteViews {
        val hours = elapsedSeconds / 60 / 60
        val minutes = elapsedSeconds % 3600 / 60
        val seconds = elapsedSeconds % 60
        val ongoingShift = ownerService.getString(R.string.PunchClock_LockScreenWidget_OngoingShift)
        val hoursText = StringBuilder()
        hoursText.append(ongoingShift)
        hoursText.append(" • ")
        // The same parts join with colons after the ongoing-shift label: 3725 gives "1:02:05", 65
        // gives "01:05", and 5 gives "05".
        if (hours > 0) {
            hoursText.append("$hours:")
        }

        if (minutes > 0 || hours > 0) {
            hoursText.append(String.format(Locale.US, "%02d:", minutes))
        }
        hoursText.append(String.format(Locale.US, "%02d", seconds))
        return RemoteViews(ownerService.packageName, R.layout.punch_clock_ongoing_notification_collapsed).apply {
            setTextViewText(R.id.punch_clock_collapsed_notification_title, hoursText.toString())
        }
    }
}
