/*
 * Builds the punch-out reminder. It has a fixed localized header and a body made of the shift's
 * start–end time range plus the department and group names taken from the payload. The tap action
 * wraps an activity intent from a use case resolved from Koin in an immutable PendingIntent.
 * Channel, group, icon and priority are constants.
 */
package planday.feature.notifications.fcm.pushnotification

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.google.android.datatransport.Priority
import java.time.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.feature.notifications.R
import planday.feature.notifications.usecase.GetPlandayActivityIntent
import planday.util.extensions.extensions.TimeFormatter

class PunchOutNotification(
    private val context: Context,
    private val data: Map<String, Any?>
) : PushNotificationSpec, KoinComponent {

    /**
     * Looked up from Koin only when pendingIntent is first read, and the lookup is synchronized
     * across threads.
     */
    private val activityIntentUseCase: GetPlandayActivityIntent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override val priority: Int
        get() = Priority.HIGHEST.ordinal

    override val title: String
        get() = context.getString(R.string.PunchClock_OutReminderLockScreen_Header)

    override val channelId: ChannelIdEntity
        get() = ChannelIdEntity.PUNCH_OUT_REMINDER

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT, an equal existing PendingIntent is updated in
     * place rather than duplicated. FLAG_IMMUTABLE keeps its intent fixed.
     */
    override val pendingIntent: PendingIntent
        get() = PendingIntent.getActivity(context, 0, activityIntentUseCase.createIntent(context), FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)

    override val iconResId: Int
        get() = R.drawable.ic_notification_logo

    override val body: String
        get() {
            // Dates arrive as UTC timestamps; the trailing "Z" is dropped so they parse as local date-times
            val startLocalTime = (data["startDate"] as String?)?.removeSuffix("Z")?.let(LocalDateTime::parse)?.toLocalTime()
            // A missing start gives null, but a blank or malformed one throws
            // DateTimeParseException. Only the end tolerates blank text. The clock time is taken
            // as written, so an input ending T17:30:00Z shows 17:30.
            val endLocalTime = (data["endDate"] as String?)?.removeSuffix("Z")?.takeIf(String::isNotBlank)?.let(LocalDateTime::parse)?.toLocalTime()

            // Absent department or group values appear as the text null.
            return String.format("%s\n%s, %s", TimeFormatter.formatRange(startLocalTime, endLocalTime), data["departmentName"], data["groupName"])
        }

    override val largeIcon: Bitmap?
        get() {
            val drawable = context.getDrawable(R.drawable.punch_in_notification_large_icon)
            return drawable?.toBitmap(
                width = drawable.intrinsicWidth,
                height = drawable.intrinsicHeight
            )
        }

    override fun group() = ChannelGroupIdEntity.PUNCH_CLOCK
}
