/*
 * Turns an open-shift push payload into notification content. The payload's format key drives both
 * texts: the title picks singular or plural wording, and the body picks one of six templates.
 * Those templates are filled with count, date, time and employee-group values read from the map.
 * Channel, icon and priority are fixed, the large icon is rendered from a drawable on each read,
 * and the tap target comes from a use case resolved from Koin.
 */
package planday.feature.notifications.fcm.pushnotification

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.google.android.datatransport.Priority
import com.dorvofen.ui.base.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.feature.notifications.usecase.GetOpenShiftsFragmentPendingIntentUseCase
import planday.util.extensions.extensions.toShortDateOrNull
import planday.util.extensions.extensions.toTimeOrNull

class OpenShiftsNotification(
    private val context: Context,
    private val data: Map<String, Any?>
) : PushNotificationSpec, KoinComponent {

    private val pendingIntentUseCase: GetOpenShiftsFragmentPendingIntentUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override val priority: Int
        get() = Priority.HIGHEST.ordinal

    override val title: String
        get() {
            // Only the two plural formats switch the title. Any other value, including null or an
            // unrecognised format, falls back to the singular title.
            val format = data["format"] as String?

            val titleRes = when (format) {
                "plural", "pluralSameDay" -> R.string.NextSchedule_OpenShiftNotification_Title_Plural
                else -> R.string.NextSchedule_OpenShiftNotification_Title_Singular
            }

            return context.getString(titleRes)
        }

    override val channelId: ChannelIdEntity
        get() = ChannelIdEntity.OPEN_SHIFTS

    override val pendingIntent
        get() = pendingIntentUseCase.getOpenShiftsPendingIntent(context)

    override val iconResId: Int
        get() = R.drawable.ic_notification_logo

    override val body: String
        get() {
            // Every field is read and converted on each access, even when the chosen template does
            // not use it. A present value that is not a String throws ClassCastException.
            val format = data["format"] as String?
            val count = data["count"] as String?
            val startTime = (data["startTime"] as String?)?.toTimeOrNull()
            val endTime = (data["endTime"] as String?)?.toTimeOrNull()
            val startDate = (data["startDate"] as String?)?.toShortDateOrNull()
            val endDate = (data["endDate"] as String?)?.toShortDateOrNull()
            val employeeGroup = data["employeeGroup"] as String?

            return when (format) {
                "plural" -> context.resources.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Plural,
                    count,
                    startDate,
                    endDate)

                "pluralSameDay" -> context.resources.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Plural_SameDay,
                    count,
                    startDate)

                "singular" -> context.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Singular,
                    startDate,
                    startTime,
                    endTime,
                    employeeGroup)

                "singularMissingStart" -> context.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Singular_MissingStartTime,
                    startDate,
                    endTime,
                    employeeGroup)

                "singularMissingEnd" -> context.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Singular_MissingEndTime,
                    startDate,
                    startTime,
                    employeeGroup)

                "singularMissingStartAndEnd" -> context.getString(
                    R.string.NextSchedule_OpenShiftNotification_Description_Singular_MissingTime,
                    startDate,
                    employeeGroup)

                else -> ""
            }
        }

    override val largeIcon: Bitmap?
        get() {
            // This is fully qualified because the imported R belongs to the shared UI module, and
            // this drawable comes from the notifications module.
            val drawable = context.getDrawable(planday.feature.notifications.R.drawable.open_shifts_notification_large_icon)
            // Rasterised at the drawable's intrinsic size. If getDrawable returns null, there is
            // no large icon.
            return drawable?.toBitmap(
                width = drawable.intrinsicWidth,
                height = drawable.intrinsicHeight
            )
        }

    override fun group() = ChannelGroupIdEntity.PUNCH_CLOCK
}
