/*
 * Handles the reply and close actions that message notifications attach. For a reply, it reads the
 * inline text, builds a request that quotes the original message, and sends it on an IO coroutine.
 * It then switches to the main thread to cancel the notification, and shows a toast on failure.
 * Close cancels the notification by the id in the intent. Only the latest send Job is kept in job,
 * and onDestroy cancels that one.
 */
package com.dorvofen.ninetofiveapp.notification

import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.Html
import android.widget.Toast
import com.dorvofen.ninetofiveapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository
import planday.util.extensions.extensions.formatShortDate
import planday.util.extensions.extensions.formatTimeOfDay
import planday.util.logger.TLog
import java.util.Locale

class MessageNotificationService : Service() {

    private val proxyRepository: MobileProxyRepository by inject()
    private var job: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or an intent with no action does nothing and asks
        // to stay sticky.
        if (intent == null || intent.action == null) {
            return START_STICKY
        }
        val intentAction = intent.action
        if ("action_send_reply_message" == intentAction) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            // This is null when the intent carries no remote-input results or has no text under
            // "key_reply".
            val replyMessage = remoteInput?.getCharSequence("key_reply")

            if (replyMessage == null) {
                TLog.printWarning("Content of reply message is null, do nothing")
            } else {
                val recipientId = intent.getLongExtra("recipient_id", -1L)
                val messageDetail: MessageEntity? = intent.getParcelableExtra("message_detail")

                messageDetail?.let {
                    // Zero, and the -1 default used when the extra is missing, both fail this
                    // check, so nothing is sent.
                    if (recipientId > 0) {
                        val content = replyMessage.toString()
                        // For example, if ReplyInSubject resolves to "Re", the subject "Lunch"
                        // becomes "Re: Lunch".
                        val subject = resources.getString(R.string.ReplyInSubject) + ": " + it.subject
                        val originalContent = it.content
                        val originalSender = it.sender.firstName + " " + it.sender.lastName
                        val formattedDate = String.format(
                            Locale.getDefault(),
                            "%s, %s",
                            it.dateReceivedLocal.formatShortDate(),
                            it.dateReceivedLocal.formatTimeOfDay()
                        )
                        // The body is the typed reply, then a space, then the EmailTrail string
                        // filled in order with date, sender name, the Wrote text and the original
                        // content as plain text. The arguments must match the order of the
                        // placeholders in EmailTrail.
                        val backupText = String.format(
                            Locale.getDefault(),
                            "%s %s",
                            content,
                            String.format(
                                Locale.getDefault(),
                                resources.getString(R.string.EmailTrail),
                                formattedDate,
                                originalSender,
                                resources.getString(R.string.Wrote),
                                Html.fromHtml(originalContent ?: "", Html.FROM_HTML_MODE_LEGACY)
                                    .toString()
                            )
                        )
                        val sendRequest = SendMessageRequestEntity(
                            subject = subject,
                            content = backupText,
                            employeeIds = listOf(recipientId),
                            departmentIds = listOf<Long>(),
                            groupsIds = listOf<Long>(),
                            skillsIds = listOf<Long>(),
                            inReplyToMessageId = it.id,
                            attachmentIds = listOf<Long>()
                        )
                        // Assigning job here keeps only the newest send. An earlier send that is
                        // still running goes on, but onDestroy no longer cancels it.
                        job = CoroutineScope(Dispatchers.IO).launch { sendMessageWithProxyApi(sendRequest, it) }
                    } else {
                        TLog.printWarning("Invalid RecipientId")
                    }
                }
            }
        } else if (intentAction == "action_close_message_notification") {
            // A missing notification_id extra gives -1.
            PlandayNotificationManager.cancelNotification(
                this,
                intent.getIntExtra("notification_id", -1)
            )
        }
        // For a plain Service the default result is START_STICKY.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    /**
     * The original notification is cancelled only when sendMessage returns; it uses the same Int
     * cast of the message id that was used when it was posted. If sendMessage throws, the
     * notification stays and only the failure toast appears.
     */
    private suspend fun sendMessageWithProxyApi(
        sendRequest: SendMessageRequestEntity,
        originalMessage: MessageEntity
    ) {
        try {
            val response = proxyRepository.sendMessage(sendRequest)

            // Both the cancel and the toast run on the main thread after the network call on IO
            // has finished.
            withContext(Dispatchers.Main) {
                PlandayNotificationManager.cancelNotification(this@MessageNotificationService, originalMessage.id.toInt())
                if (!response.isSuccessful) {
                    showSendFailureToast(this@MessageNotificationService, response.message)
                }
            }
        } catch (throwable: Throwable) {
            TLog.logThrowable(throwable)
            // Toasts need a looper thread
            withContext(Dispatchers.Main) {
                showSendFailureToast(this@MessageNotificationService, throwable.message)
            }
        }
    }

    companion object {
        /**
         * The toast text is the FailedToSendMessage string, then a space, then the error message.
         */
        private fun showSendFailureToast(context: Context, errorMessage: String?) {
            Toast.makeText(
                context,
                context.getString(R.string.FailedToSendMessage) + " " + errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
