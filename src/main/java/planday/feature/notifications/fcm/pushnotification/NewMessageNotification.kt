/*
 * Describes an incoming inbox-message push as a PushNotificationSpec. The title and body are read
 * from the payload map, while the channel, group, icon and priority are fixed. The tap target is
 * built on demand through a use case resolved from Koin.
 */
package planday.feature.notifications.fcm.pushnotification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.datatransport.Priority
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.feature.notifications.R
import planday.feature.notifications.usecase.GetTabListMessagesFragmentPendingIntentUseCase

class NewMessageNotification(
    private val context: Context,
    private val data: Map<String, Any>
) : PushNotificationSpec, KoinComponent {

    /**
     * Resolved from Koin the first time pendingIntent is read, not when the object is constructed.
     */
    private val pendingIntentUseCase: GetTabListMessagesFragmentPendingIntentUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override val priority: Int
        get() = Priority.HIGHEST.ordinal

    override val title: String
        get() = data["title"] as String? ?: ""

    override val channelId: ChannelIdEntity
        get() = ChannelIdEntity.INBOX_MESSAGES

    override val pendingIntent: PendingIntent
        get() = pendingIntentUseCase.getTabListMessagesPendingIntent(context)

    override val iconResId: Int
        get() = R.drawable.ic_notification_logo

    override val body: String
        get() = data["body"] as String? ?: ""

    override val largeIcon: Bitmap?
        get() = null

    override fun group() = ChannelGroupIdEntity.MESSAGES
}
