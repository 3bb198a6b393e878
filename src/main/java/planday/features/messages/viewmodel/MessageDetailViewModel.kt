/*
 * Drives the detail screen for the single MessageEntity it is built with. loadMessage must run
 * first, because it creates the mutable view state that every other method reads and changes. It
 * also marks an unread message as read in the background, flags attachments already on disk and
 * fetches the reply and forward permissions. The screen observes messageStateLiveData, which is
 * re-sent whole after each change, and actionEvents, which carries one-off results such as a
 * finished delete or a file to open. downloadAttachment either opens a file already on disk or
 * downloads it, moving the attachment's status through DOWNLOADING to DOWNLOADED or
 * DOWNLOAD_FAILED.
 */
package planday.features.messages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.addDisposable
import io.reactivex.Single
import io.reactivex.functions.Function3
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import planday.domain.general.usecases.GetFileDownloadPathFromFileNameUseCase
import planday.domain.general.usecases.GetIsFileDownloadedUseCase
import planday.domain.messages.entities.AttachmentStatus
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.usecases.DeleteMessageUseCase
import planday.domain.messages.usecases.DownloadAttachmentUseCase
import planday.domain.messages.usecases.GoToForwardMessage
import planday.domain.messages.usecases.GoToReplyAll
import planday.domain.messages.usecases.GoToReplyMessage
import planday.domain.messages.usecases.GoToViewNotOpenedRecipients
import planday.domain.messages.usecases.GoToViewOpenedRecipients
import planday.domain.messages.usecases.UpdateMessageUseCase
import planday.features.messages.viewmodel.viewdata.MessageViewState
import planday.util.logger.TLog
import java.io.File

class MessageDetailViewModel(
        private val messageEntity: MessageEntity,
        private val updateMessageUseCase: UpdateMessageUseCase,
        private val deleteMessageUseCase: DeleteMessageUseCase,
        private val downloadAttachmentUseCase: DownloadAttachmentUseCase,
        private val goToReplyMessage: GoToReplyMessage,
        private val goToForwardMessage: GoToForwardMessage,
        private val goToReplyAll: GoToReplyAll,
        private val goToViewNotOpenedRecipients: GoToViewNotOpenedRecipients,
        private val goToViewOpenedRecipients: GoToViewOpenedRecipients,
        private val getIsFileDownloadedUseCase: GetIsFileDownloadedUseCase,
        private val getFileDownloadPathUseCase: GetFileDownloadPathFromFileNameUseCase
) : BaseViewModelLegacy() {

    val messageStateLiveData = MutableLiveData<MessageViewState>()
    val actionEvents = LiveEvent<MessageAction>()
    /**
     * Assigned only in loadMessage; since it is lateinit, calling publishMessageState,
     * deleteMessage or downloadAttachment before loadMessage throws.
     */
    private lateinit var message: MessageViewState
    private val messagePermissions: IMessagePermissions by inject()
    private val basicInfoProvider: BasicInfoProvider by inject()

    fun loadMessage() {
        message = MessageViewState.fromEntity(basicInfoProvider.getSingletonInstance().currentEmployeeId, messageEntity)
        if (message.unread) {
            // The reply-required dialog is raised only for a forced message that is still unread,
            // before the read update is even sent.
            if (message.isForcedMessage) {
                actionEvents.value = MessageAction.ShowReplyRequiredDialog
            }
            // The read update runs in the background, and its outcome never changes the local
            // unread flag; a rejected update or an exception is only logged.
            viewModelScope.launch {
                try {
                    val response = updateMessageUseCase(
                            message.messageId,
                            MessageStatusEnumEntity.READ
                    )
                    if (!response.success) {
                        TLog.k("Update message status", response.message)
                    }
                } catch (c: Throwable) {
                    TLog.c(c)
                }
            }
        }

        // Mark attachments that already exist on disk as downloaded
        message.attachments.forEach {
            // Attachments without an internal file name can't be looked up on disk and keep
            // whatever status they already have.
            it.internalFileName?.let { fileName ->
                if (getIsFileDownloadedUseCase(fileName))
                    it.status = AttachmentStatus.DOWNLOADED
            }
        }
        // Published now so the message shows without waiting for the permission lookup below.
        publishMessageState()

        // zip emits only once all three permission checks succeed; if any one fails, the error is
        // logged and actionState stays unset.
        addDisposable(
                Single.zip(
                        messagePermissions.canReplyAll,
                        messagePermissions.canReply,
                        messagePermissions.canForward,
                        Function3<Boolean, Boolean, Boolean, MessageViewStateAction> { canReplyAll, canReply, canForward ->
                            MessageViewStateAction(canReplyAll, canReply, canForward)
                        }
                )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { data ->
                                    message.actionState = data
                                    // Re-sends the same state object, now carrying the three
                                    // permission flags.
                                    messageStateLiveData.value = message
                                },
                                {
                                    TLog.c(it)
                                }
                        ),
                this
        )
    }

    fun publishMessageState() {
        messageStateLiveData.value = message
    }

    fun deleteMessage() {
        // Loading is cleared on success, on failure and on an exception alike, so it never stays
        // on after the call ends.
        loading.value = true
        viewModelScope.launch {
            try {
                val response = deleteMessageUseCase(message.messageId)
                loading.value = false
                if (response.success) {
                    actionEvents.value = MessageAction.Deleted
                } else {
                    // A response without success and a thrown exception both reach the screen as
                    // DeleteFail.
                    actionEvents.value = MessageAction.DeleteFail
                }
            } catch (c: Throwable) {
                loading.value = false
                actionEvents.value = MessageAction.DeleteFail
            }
        }
    }

    /**
     * Holds the key of the latest requested attachment; the download below reads the key from here
     * rather than from the parameter.
     */
    private var attachmentKey: String? = null
    fun downloadAttachment(key: String?, fileName: String) {
        attachmentKey = key
        val filePath = getFileDownloadPathUseCase(fileName)
        val file = File(filePath)
        // If no attachment has this guid, every status update below is skipped, but the file is
        // still opened or downloaded.
        val attachmentState = message.attachments.find { it.guid == key }
        // A file already at the download path is opened at once, with no download.
        if (file.exists()) {
            actionEvents.value = MessageAction.OpenAttachment(file = file)
            attachmentState?.status = AttachmentStatus.DOWNLOADED
        } else {
            viewModelScope.launch {
                try {
                    // DOWNLOADING is published before the download starts, so the screen can show
                    // progress for this attachment.
                    attachmentState?.status = AttachmentStatus.DOWNLOADING
                    publishMessageState()

                    val result = downloadAttachmentUseCase(attachmentKey, filePath)
                    if (!result.success) {
                        TLog.c(result.error)
                        attachmentState?.status = AttachmentStatus.DOWNLOAD_FAILED
                    } else {
                        // A successful result without a file still counts as a failure: success
                        // true with file null ends as DOWNLOAD_FAILED.
                        result.file?.let {
                            attachmentState?.status = AttachmentStatus.DOWNLOADED
                            actionEvents.value = MessageAction.OpenAttachment(file = it)

                            publishMessageState()
                        } ?: run {
                            attachmentState?.status = AttachmentStatus.DOWNLOAD_FAILED
                        }
                    }
                } catch (c: Throwable) {
                    TLog.c(c)
                    attachmentState?.status = AttachmentStatus.DOWNLOAD_FAILED
                }
                // Runs after every outcome, including the catch, so a failed status always reaches
                // the screen.
                publishMessageState()
            }
        }
        // On the on-disk path this publishes the DOWNLOADED status set above; on the download path
        // it re-sends the current state.
        publishMessageState()
    }

    sealed class MessageAction() {
        data class ConfirmDeleting(val message: MessageViewState) : MessageAction()
        object Deleted : MessageAction()
        object DeleteFail : MessageAction()
        object GetBack : MessageAction()
        object ShowReplyRequiredDialog : MessageAction()
        /**
         * Holds either the file found at the download path or the file returned by the download.
         */
        data class OpenAttachment(val file: File) : MessageAction()
    }
}
