/*
 * Fetches one message by id and posts it as a system notification that can be opened, closed or,
 * where allowed, answered inline. showMessage loads the message from the mobile proxy repository
 * and makes sure the channel exists. It builds the title and text, stores the raw content in
 * LegacyNotificationBuilder.cache, and attaches actions made by the three private helpers. Each
 * helper wraps an Intent in a PendingIntent whose request code is the notification id. The reply
 * and close intents go to MessageNotificationService, and they stay distinct PendingIntents
 * because their actions differ. The message id cast to Int serves as notification id, request code
 * and cache key.
 */
package com.dorvofen.ninetofiveapp.modularization.usecases

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.fcm.LegacyNotificationBuilder
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.notification.MessageNotificationService
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageTypeEnumEntity
import planday.domain.messages.entities.SenderEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository
import planday.domain.portal.entities.SecurityKey
import planday.feature.notifications.usecase.ShowPlandayMessagePushNotificationUseCase
import planday.util.logger.TLog

class ShowPlandayMessagePushNotificationUseCaseImpl(
    private val context: Context,
    private val mobileProxyRepository: MobileProxyRepository
) : ShowPlandayMessagePushNotificationUseCase {
    /**
     * Any failure while loading the message is logged and nothing is shown, so callers never see
     * an exception from the fetch.
     */
    override suspend fun showMessage(messageId: Long) {
        val messageDetail = try {
            mobileProxyRepository.getMessageDetail(messageId)
        } catch (throwable: Throwable) {
            TLog.logThrowable(throwable)
            return
        }

        val id = messageDetail.id
        val messageType = messageDetail.messageType
        val sender = messageDetail.sender

        // A notification is posted when the returned id equals the requested one, or else when the
        // sender has a non-zero id; in any other case the method returns without posting.
        if (id == messageId || sender.id != 0L) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering a channel id that already exists leaves the user's settings for it in
            // place, so this can run on every call.
            val channel = NotificationChannel(
                "planday_message",
                "Planday Messaging",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Pushing Message of Planday"
            notificationManager.createNotificationChannel(channel)

            val subject = messageDetail.content
            // toInt keeps only the low 32 bits, so two message ids that differ by a multiple of
            // 2^32 share one notification; for example, 4294967297 becomes 1.
            val messageIdNotification = messageDetail.id.toInt()

            val isSystemMessage = messageType == MessageTypeEnumEntity.SYSTEM_MESSAGE

            // The names are read only for a message from a person, and must then be non-null.
            val senderFirstName = sender.firstName
            val senderLastName = sender.lastName
            // For a person's message the title joins the From string with both names; for example,
            // with From set to "From" and sender Ann Lee, the title is "From: Ann Lee".
            val title = if (isSystemMessage) {
                context.getString(R.string.SystemMessage)
            } else {
                val from = context.resources.getString(R.string.From)
                // The !! operator throws NullPointerException if either name is null on a
                // non-system message, and that exception leaves this suspend function.
                String.format("%s: %s %s", from, senderFirstName!!, senderLastName!!)  // SUPPRESS_LINE
            }

            // HTML in the content is reduced to plain text, so "<b>Hi</b>" shows as "Hi"; a null
            // content shows as empty text.
            val beautifulSubject = Html.fromHtml(subject ?: "", Html.FROM_HTML_MODE_LEGACY).toString()

            // The cache keeps the raw content, with its markup, under the notification id, and
            // stores "" when the content is null.
            LegacyNotificationBuilder.cache.put(messageIdNotification, subject ?: "")

            val tickerString = LegacyNotificationBuilder.getUnreadText(context)
            val builder = NotificationCompat.Builder(context, "planday_message").apply {
                setContentTitle(title)
                setContentText(beautifulSubject)
                setSubText(tickerString)
                setAutoCancel(true)
                // -1 equals Notification.DEFAULT_ALL, which turns on the default sound, vibration
                // and lights.
                setDefaults(-1)
                setGroup("group_message_key_bundle")
                // Every message notification is marked as the summary of the same group.
                setGroupSummary(true)
                setTicker(tickerString)
                setPriority(Notification.PRIORITY_HIGH)
            }

            // The reply action is added only when access control allows sending messages and the
            // message is not a system message. The close action below is always added, so the
            // order is reply, then close.
            if (LegacyAccess.getAccessControl()
                    .isSecurityEnabled(SecurityKey.AllowedToSendMessage) && messageType != MessageTypeEnumEntity.SYSTEM_MESSAGE
            ) {
                builder.addAction(createReplyAction(messageDetail, sender, context, messageIdNotification))
            }

            builder
                .addAction(createCloseAction(context, messageIdNotification))
                .setStyle(NotificationCompat.BigTextStyle().also { style ->
                    style.setSummaryText(title)
                    // In the expanded view the title is the message subject with its HTML removed,
                    // while the collapsed title stays the sender line or system text.
                    val subjectDetail = Html.fromHtml(messageDetail.subject ?: "", Html.FROM_HTML_MODE_LEGACY)
                    style.setBigContentTitle(subjectDetail.toString())
                }).apply {
                    setSmallIcon(R.drawable.ic_notification_logo)
                    setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_logo))
                    setContentIntent(createOpenPlandayIntent(messageDetail, context, messageIdNotification))
                }

            // Posting again with the same id replaces the earlier notification for that message
            // instead of stacking a new one.
            notificationManager.notify(messageIdNotification, builder.build())
        }
    }

    /**
     * The service receives the whole message as a parcel, plus the sender id as the reply
     * recipient. FLAG_MUTABLE is needed so the system can add the typed reply under "key_reply",
     * and FLAG_UPDATE_CURRENT swaps in fresh extras when a PendingIntent with the same request
     * code and action already exists.
     */
    private fun createReplyAction(
        messageDetail: MessageEntity,
        sender: SenderEntity,
        context: Context,
        notificationId: Int
    ): NotificationCompat.Action {
        val replyIntent = Intent(context, MessageNotificationService::class.java).apply {
            putExtra("message_detail", messageDetail)
            action = "action_send_reply_message"
            putExtra("recipient_id", sender.id)
        }
        val replyPendingIntent = PendingIntent.getService(
            context,
            notificationId,
            replyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val replyLabel = context.resources.getString(R.string.Reply)
        val remoteInput = RemoteInput.Builder("key_reply")
            .setLabel(replyLabel)
            .build()
        return NotificationCompat.Action.Builder(R.drawable.ic_send_blue, replyLabel, replyPendingIntent)
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()
    }

    /**
     * The notification id is passed along so that MessageNotificationService can cancel this exact
     * notification.
     */
    private fun createCloseAction(context: Context, notificationId: Int): NotificationCompat.Action {
        val closeLabel = context.resources.getString(R.string.Close)
        val closeIntent = Intent(context, MessageNotificationService::class.java).apply {
            action = "action_close_message_notification"
            putExtra("notification_id", notificationId)
        }
        val closePendingIntent = PendingIntent.getService(
            context,
            notificationId,
            closeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        return NotificationCompat.Action.Builder(R.drawable.close, closeLabel, closePendingIntent).build()
    }

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an existing PlandayActivity in the task is brought forward
     * and gets the message through onNewIntent. No new copy of the activity is stacked.
     */
    private fun createOpenPlandayIntent(
        messageDetail: MessageEntity,
        context: Context,
        notificationId: Int
    ): PendingIntent {
        val openIntent = Intent(context, PlandayActivity::class.java).apply {
            putExtra("MESSAGE_EXTRAS", messageDetail)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(
            context,
            notificationId,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }
}
