/*
 * Handles Firebase Cloud Messaging events: a new device token is sent to the backend and to chat
 * push registration, and incoming messages are routed by their "msgType" data field. Each callback
 * starts its work on a new Dispatchers.IO coroutine and stores the job in messageJob, which
 * onDestroy cancels. Collaborators come from the Koin scope and are looked up only on first use. A
 * message is dropped unless an auth token is available, and the Stream delegate is offered each
 * message before the app's own types are checked.
 */
package planday.feature.notifications.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.getstream.android.push.firebase.FirebaseMessagingDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.koin.android.ext.android.getKoinScope
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.firebasemessagingservice.entities.MessageTypeEntity
import planday.domain.firebasemessagingservice.usecases.UpdatePushDeviceTokenUseCase
import planday.feature.notifications.fcm.pushnotification.NewMessageNotification
import planday.feature.notifications.fcm.pushnotification.OpenShiftsNotification
import planday.feature.notifications.fcm.pushnotification.PunchInNotification
import planday.feature.notifications.fcm.pushnotification.PunchOutNotification
import planday.feature.notifications.fcm.pushnotification.PushNotificationSpec
import planday.feature.notifications.fcm.utils.NotificationsNotifier
import planday.feature.notifications.usecase.ShowPlandayMessagePushNotificationUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.communication.domain.usecase.GetUnreadMessageCountUseCase
import planday.util.logger.TLog

class PushNotificationsService : FirebaseMessagingService() {

    /**
     * Each use case is fetched from the Koin scope the first time it is read, then reused for the
     * life of this service instance.
     */
    private val hasTokenAvailableUseCase by lazy { getKoinScope().get<HasTokenAvailableUseCase>() }
    private val updatePushDeviceTokenUseCase by lazy { getKoinScope().get<UpdatePushDeviceTokenUseCase>() }
    private val registerChatPushDeviceUseCase by lazy { getKoinScope().get<RegisterChatPushDevice>() }
    private val getUnreadMessageCountUseCase by lazy { getKoinScope().get<GetUnreadMessageCountUseCase>() }
    private val showMessagePushNotificationUseCase by lazy {
        getKoinScope().get<ShowPlandayMessagePushNotificationUseCase>()
    }
    private val notificationsNotifier by lazy { getKoinScope().get<NotificationsNotifier>() }

    /**
     * Holds whichever job a callback stored last, because each new launch overwrites the earlier
     * reference.
     */
    private var messageJob: Job? = null

    /**
     * Only the job stored last is cancelled here, and jobs overwritten before it keep running.
     */
    override fun onDestroy() {
        messageJob?.cancel()
        super.onDestroy()
    }

    override fun onNewToken(newToken: String) {
        messageJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each registration has its own try, so if the first throws, the Stream
                // registration still runs; errors are only logged.
                updatePushDeviceTokenUseCase.executeAsRxSingle(newToken).await()
            } catch (error: Throwable) {
                TLog.logThrowable(error)
            }
            try {
                registerChatPushDeviceUseCase.execute(newToken)
            } catch (error: Throwable) {
                TLog.logThrowable(error)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        messageJob = CoroutineScope(Dispatchers.IO).launch {
            // This check comes before the Stream delegate, so without a stored token even chat
            // pushes are ignored.
            if (!hasTokenAvailableUseCase.execute()) {
                return@launch
            }

            if (FirebaseMessagingDelegate.handleRemoteMessage(message)) {
                // Handled by Android Stream Chat SDK
                return@launch
            }

            // A message with no msgType key ends here, and an unmatched value falls through the
            // when below with no branch taken.
            val msgType = message.data["msgType"] ?: return@launch

            when (msgType) {
                MessageTypeEntity.NEW_MESSAGE.value,
                MessageTypeEntity.PUNCH_IN_REMINDER.value,
                MessageTypeEntity.PUNCH_OUT_REMINDER.value,
                MessageTypeEntity.OPEN_SHIFTS.value -> {
                    // The inner when maps the same four values to their spec classes, and its else
                    // branch is there so the String when can be used as an expression.
                    val pushNotification: PushNotificationSpec = when (msgType) {
                        MessageTypeEntity.NEW_MESSAGE.value -> NewMessageNotification(
                            context = this@PushNotificationsService,
                            data = message.data
                        )

                        MessageTypeEntity.PUNCH_IN_REMINDER.value -> PunchInNotification(
                            context = this@PushNotificationsService,
                            data = message.data
                        )

                        MessageTypeEntity.PUNCH_OUT_REMINDER.value -> PunchOutNotification(
                            context = this@PushNotificationsService,
                            data = message.data
                        )

                        MessageTypeEntity.OPEN_SHIFTS.value -> OpenShiftsNotification(
                            context = this@PushNotificationsService,
                            data = message.data
                        )

                        else -> return@launch
                    }
                    // The ID is the hash of the FCM message ID, so a repeat delivery of one ID
                    // gets the same notification ID, and a null messageId hashes to 0.
                    notificationsNotifier.showNotification(
                        item = pushNotification,
                        notificationId = message.messageId.hashCode()
                    )
                }

                MessageTypeEntity.OLD_PLANDAY_MESSAGE.value -> {
                    // A non-numeric value makes toLong throw outside any try, which ends this
                    // coroutine. For example, "42" becomes 42 and is shown, while "0" or "-5" is
                    // ignored.
                    val messageId = message.data["messageId"]?.toLong() ?: return@launch
                    if (messageId > 0) {
                        // The nested launch replaces messageJob, so onDestroy can cancel this
                        // inner job instead of the outer one that is already ending.
                        messageJob = CoroutineScope(Dispatchers.IO).launch {
                            try {
                                showMessagePushNotificationUseCase.showMessage(messageId)
                            } catch (error: Throwable) {
                                TLog.logThrowable(error)
                            }
                        }
                    }
                }

                MessageTypeEntity.UPDATE_PLANDAY_MESSAGE_COUNT.value -> {
                    // The unread value is only parsed; the count is fetched from the repository
                    message.data["unread"]?.toLong() ?: return@launch
                    // A missing "unread" key stops the handler before the fetch, and a non-numeric
                    // value throws from toLong before this launch runs.
                    messageJob = CoroutineScope(Dispatchers.IO).launch {
                        try {
                            getUnreadMessageCountUseCase.execute()
                        } catch (error: Throwable) {
                            TLog.logThrowable(error)
                        }
                    }
                }
            }
        }
    }
}
