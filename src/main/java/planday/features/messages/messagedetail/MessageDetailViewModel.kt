/*
 * Shows one message on a detail screen. The MessageEntity is turned into a MessageViewState for
 * the current employee and published through messageState and showRecipients, while one-shot
 * outcomes go out through messageActions. loadMessage must run first because it sets the lateinit
 * message that every other method reads. Downloading, deleting and marking as read each run in a
 * viewModelScope coroutine that catches any Throwable. Attachment status changes mutate items
 * inside message in place, so they reach observers only when publishMessageState posts the same
 * object again.
 */
package planday.features.messages.messagedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import java.io.File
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
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.util.logger.TLog

class MessageDetailViewModel(
    val messageEntity: MessageEntity,
    private val updateMessageUseCase: UpdateMessageUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val downloadAttachmentUseCase: DownloadAttachmentUseCase,
    val goToReplyMessage: GoToReplyMessage,
    val goToForwardMessage: GoToForwardMessage,
    val goToReplyAll: GoToReplyAll,
    val goToViewNotOpenedRecipients: GoToViewNotOpenedRecipients,
    val goToViewOpenedRecipients: GoToViewOpenedRecipients,
    private val getIsFileDownloadedUseCase: GetIsFileDownloadedUseCase,
    private val getFileDownloadPathFromFileNameUseCase: GetFileDownloadPathFromFileNameUseCase,
    val navigationPath: List<NavigationPath>,
) : BaseViewModelLegacy() {

    private val permissions by inject<IMessagePermissions>()

    /**
     * Resolved through Koin on first access; loadMessage reads currentEmployeeId from its
     * singleton instance.
     */
    private val basicInfoProvider by inject<BasicInfoProvider>()

    val messageState: MutableLiveData<MessageViewState> = MutableLiveData()
    /**
     * Reading this before loadMessage has run throws UninitializedPropertyAccessException.
     */
    lateinit var message: MessageViewState
    /**
     * Holds the fileId of the most recently requested attachment, and the download use case
     * receives this value as its messageId.
     */
    private lateinit var messageId: String

    /**
     * LiveEvent hands each action to observers once, so a navigation or file-open is not replayed
     * the way messageState replays its latest value.
     */
    val messageActions: LiveEvent<MessageAction> = LiveEvent()

    val showRecipients: MutableLiveData<RecipientsListViewState> = MutableLiveData()

    /**
     * Builds the state for the current employee, shows it with its recipients, and marks an
     * unread message as read.
     */
    fun loadMessage() {
        message = MessageViewState.toViewState(basicInfoProvider.getSingletonInstance().currentEmployeeId, messageEntity)
        publishMessageState()
        showRecipients.setValue(message.recipients)
        if (message.unread) {
            updateMessageStatusToRead()
        }
    }

    fun publishMessageState() {
        messageState.setValue(message)
    }

    /**
     * The local path comes from fileName and the status entry is matched by fileId against
     * attachment guids. If no guid matches, status updates are skipped but opening or downloading
     * still happens.
     */
    fun openOrDownloadAttachment(fileId: String, fileName: String) {
        messageId = fileId
        val attachmentDownloadPath = getFileDownloadPathFromFileNameUseCase.getFileDownloadPath(fileName)

        val attachmentFile = File(attachmentDownloadPath)
        val attachment = message.attachments.find { it.guid == fileId }
        // Any file already at the path counts as a finished download and is opened without
        // fetching again.
        if (attachmentFile.exists()) {
            messageActions.setValue(MessageAction.OpenAttachment(attachmentFile))
            attachment?.updateStatus(AttachmentStatus.DOWNLOADED)
        } else {
            // viewModelScope uses Dispatchers.Main.immediate, so a call from the main thread runs
            // this block up to its first suspension, publishing DOWNLOADING, before the method's
            // final publish.
            viewModelScope.launch {
                try {
                    attachment?.updateStatus(status = AttachmentStatus.DOWNLOADING)
                    publishMessageState()

                    val attachmentEntity =
                        downloadAttachmentUseCase
                            .invoke(messageId = messageId, outputPath = attachmentDownloadPath)

                    // A successful result with a null file is still treated as a failed download.
                    if (attachmentEntity.isSuccessful) {
                        val file = attachmentEntity.file
                        if (file != null) {
                            attachment?.updateStatus(AttachmentStatus.DOWNLOADED)
                            messageActions.setValue(MessageAction.OpenAttachment(file))

                            publishMessageState()
                        } else {
                            attachment?.updateStatus(AttachmentStatus.DOWNLOAD_FAILED)
                        }
                    } else {
                        TLog.logThrowable(attachmentEntity.throwable)
                        attachment?.updateStatus(AttachmentStatus.DOWNLOAD_FAILED)
                    }
                } catch (throwable: Throwable) {
                    TLog.logThrowable(throwable)
                    attachment?.updateStatus(AttachmentStatus.DOWNLOAD_FAILED)
                }
                // Runs after every branch, including the caught exception, so the final DOWNLOADED
                // or DOWNLOAD_FAILED status is always shown.
                publishMessageState()
            }
        }

        // On the existing-file path, this is the publish that makes the DOWNLOADED status visible.
        publishMessageState()
    }

    /**
     * Deletes by the message's own id, then clears loading and emits Deleted or DeleteFail,
     * whether the use case reports failure or throws.
     */
    fun deleteMessage() {
        viewModelScope.launch {
            try {
                val deleteEntity = deleteMessageUseCase.invoke(message.messageId)
                loading.setValue(false)
                if (deleteEntity.isSuccessful) {
                    messageActions.setValue(MessageAction.Deleted)
                } else {
                    messageActions.setValue(MessageAction.DeleteFail)
                }
            } catch (error: Throwable) {
                loading.setValue(false)
                messageActions.setValue(
                    MessageAction
                        .DeleteFail,
                )
            }
        }
    }

    /**
     * Runs without waiting for the result: a failed update is only logged, and the local unread
     * flag in message is not changed.
     */
    fun updateMessageStatusToRead() {
        viewModelScope.launch {
            try {
                val updatedEntity =
                    updateMessageUseCase.invoke(
                        message.messageId,
                        MessageStatusEnumEntity.READ,
                    )
                if (!updatedEntity.isSuccessful) {
                    TLog.printWarning("Update message status", updatedEntity.message)
                }
            } catch (throwable: Throwable) {
                TLog.logThrowable(throwable)
            }
        }
    }

    /**
     * Being sealed, a when over these actions in the observer can be exhaustive.
     */
    sealed class MessageAction {
        data class ConfirmDeleting(
            val message: MessageViewState,
        ) : MessageAction()

        object Deleted : MessageAction()

        object DeleteFail : MessageAction()

        data class OpenAttachment(
            val file: File,
        ) : MessageAction()

        object ShowReplyRequiredDialog : MessageAction()

        object GetBack : MessageAction()
    }
}
