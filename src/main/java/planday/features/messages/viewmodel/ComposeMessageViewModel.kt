/*
 * Backs the compose-message screen by keeping one lazily built ComposeMessageViewData as shared
 * state, which every handler edits in place and then pushes to viewDataLiveData, while one-off UI
 * commands go out through actions. The init block clears the shared recipient selection and starts
 * loading portal details for recipient search. Recipient picks and text changes come back through
 * setInputFlows, the ComposeMessageListener callbacks and the extension functions in the
 * recipients and search files. Each attachment is uploaded as soon as it is picked, and while any
 * entry is still uploading the send button stays off. sendMessage turns the current state into a
 * request with buildSendRequest and, on success, marks the original message of a reply or forward
 * before going back.
 */
package planday.features.messages.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.permission.IMessagePermissions
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import planday.domain.messages.entities.AttachmentStatus
import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.PortalDetailsEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.messages.usecases.DeleteAttachmentUseCase
import planday.domain.messages.usecases.GetPortalDetailsUseCase
import planday.domain.messages.usecases.SearchContactsUseCase
import planday.domain.messages.usecases.UploadAttachmentUseCase
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.domain.mobileproxy.usecases.SendMessageUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase
import planday.features.messages.MessageType
import planday.features.messages.composemessage.ComposeMessageCallback
import planday.features.messages.composemessage.ComposeMessageListener
import com.jakewharton.rxbinding3.InitialValueObservable
import planday.features.messages.listeners.MessageStatusNotificationCenter
import planday.features.messages.tablistmessage.buildEmailTrail
import planday.features.messages.tablistmessage.buildReplySubject
import planday.features.messages.utils.ComposeMode
import planday.features.messages.utils.MessageAttachment
import planday.features.messages.viewmodel.viewdata.AttachmentViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientLegacyViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientsViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageViewData
import planday.features.messages.R
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.util.logger.TLog

@Suppress("MemberVisibilityCanBePrivate")
open class ComposeMessageViewModel(
    val mode: ComposeMode,
    val uploadAttachmentUseCase: UploadAttachmentUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val getPortalDetailsUseCase: GetPortalDetailsUseCase,
    val searchContactsUseCase: SearchContactsUseCase,
    val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    val showRatingUseCase: ShowRatingUseCase,
    val goToRecipientSelectorUseCase: GoToRecipientSelectorUseCase,
    val getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    val updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase
) : BaseViewModelLegacy(), ComposeMessageListener {

    /**
     * One-off commands for the screen such as dialogs, navigation and button states. Every
     * setValue here runs on the main thread, which is why the async work below runs in
     * viewModelScope.
     */
    val actions = MutableLiveData<ComposeMessageAction>()
    /**
     * Receives the same view data object on every publish, because the object is edited in place
     * rather than copied.
     */
    val viewDataLiveData = MutableLiveData<ComposeMessageViewData>()
    /**
     * The view data is created once on first access, and every method below edits and republishes
     * that same instance. It starts from the mode: a reply or reply-all addresses the original's sender
     * (and its other recipients), a forward nobody; each takes the original's subject and quotes its text.
     */
    private val viewData = lazy {
        // Only reply, reply-all and forward carry an original message. For the other modes
        // original is null, so the quoted trail falls back to an empty builder and the reply id to
        // null.
        val original = when (mode) { is ComposeMode.Reply -> mode.originalMessage; is ComposeMode.ReplyAll -> mode.originalMessage; is ComposeMode.Forward -> mode.originalMessage; else -> null }
        val title = when (mode) { is ComposeMode.Reply -> R.string.Reply; is ComposeMode.ReplyAll -> R.string.MessagingReplyAll; is ComposeMode.Forward -> R.string.Forward; else -> R.string.NewMessage }
        // A forward builds the localized prefix, then ": " and the original subject, with nothing
        // after the colon when that subject is null.
        val subject = if (mode is ComposeMode.Forward) PDStringBuilder().addStringRes(R.string.ForwardInSubject, false).addString(": ").addString(mode.originalMessage.subject ?: "") else original?.buildReplySubject() ?: PDStringBuilder()
        val recipients = when (mode) {
            is ComposeMode.Reply -> ComposeMessageRecipientsViewData.createRecipients(mode.originalMessage.sender, null, false)
            is ComposeMode.ReplyAll -> ComposeMessageRecipientsViewData.createRecipients(mode.originalMessage.sender, mode.originalMessage.recipients, false)
            is ComposeMode.NewWithRecipients -> ComposeMessageRecipientsViewData(mode.recipients.map { ComposeMessageRecipientLegacyViewData(it.id, PDString(it.name ?: ""), mode.recipientType) }.toHashSet(), hashSetOf(), false)
            else -> ComposeMessageRecipientsViewData(hashSetOf(), hashSetOf(), false)
        }
        // The last argument is true only for ComposeMode.New.
        ComposeMessageViewData(PDString(title), subject, original?.buildEmailTrail() ?: PDStringBuilder(), arrayListOf(), null, recipients, false, false, false, original?.messageId, PDString(R.string.MessagingWriteMessage), true, true, mode is ComposeMode.New)
    }

    /**
     * Cap on the summed byte size of attachments checked in uploadAttachments: 50 * 1024 * 1024 =
     * 52,428,800 bytes.
     */
    val maxAttachmentSize = 50 * 1024 * 1024 // 50 MB

    /**
     * Resolved through Koin on first use, which is the subscription in the init block.
     */
    val permissions: IMessagePermissions by inject()

    /**
     * The contact list from the latest recipient search, stored by searchRecipientResults.
     */
    var contacts: List<ContactEntity>? = null
    /**
     * Set by the init coroutine. If a search reads it before that coroutine finishes, Kotlin
     * throws UninitializedPropertyAccessException, which the catch in searchRecipient logs.
     */
    lateinit var portalDetails: PortalDetailsEntity
    /**
     * The active text-change subscription, kept so onSubjectChanged can dispose it before
     * subscribing to a new stream.
     */
    var subscription:Disposable? = null
    /**
     * buildSendRequest reads this field and messageBody, not the view data's subject and content,
     * so both must be set before sendMessage.
     */
    var subject:String? = null
    var messageBody:String? = null

    /* Reset the recipient selection and load the portal details */
    init {
        // Clears picks that an earlier compose screen left in the shared selection.
        updateSelectedRecipientsListenerUseCase.selectedRecipients = listOf()


        /* Preempt loading portalDetails */
        viewModelScope.launch {
            try {
                portalDetails = getPortalDetailsUseCase.execute()
            } catch (t:Throwable) {
                // With the fallback, search still lists contacts, but it has no groups,
                // departments or skills to match.
                portalDetails = PortalDetailsEntity(isPrimaryDepartmentEnabled = false, groups = null, departments = null, skills = null)
                TLog.logThrowable(t)
            }
        }

        // The attach-files permission goes to ComposeMessageCallback type 0: it sets the attach
        // button and, with the recipient selector enabled, takes the selector's picks into the view
        // data.
        permissions.canAttachFilesToMessages().subscribe(ComposeMessageCallback(this, 0)::invoke)
    }

    private val messageType: MessageType = MessageType.Message

    fun setInputFlows(uiEvents: ComposeMessageInput) {

        // Each click hands the current new-style recipients to the selector so they start
        // preselected. The collection runs in viewModelScope and stops when the ViewModel is
        // cleared.
        uiEvents.openRecipientSelectorClicked.onEach {
            val recipient: MutableList<EmployeeRecipientEntity> = mutableListOf()
            getViewData().selectedRecipients.recipients.forEach { t -> recipient.add(t.recipient) }
            goToRecipientSelectorUseCase.navigate(recipient, false)
        }.launchIn(viewModelScope)

    }

    open fun sendMessage() {
        // The button is disabled before the request starts, so a second tap cannot send twice.
        // Both failure paths recompute the button state through updateSendButton.
        actions.setValue(ComposeMessageAction.EnableSendMessageButton(false))
        loading.setValue(true)

        viewModelScope.launch {

            try {
                // send data
                val response = sendMessageUseCase.execute(buildSendRequest(this@ComposeMessageViewModel))

                val answerSuccess = response.isSuccessful
                if (answerSuccess) {


                    // flag this message as having
                    // been answered

                    // updates message status list
                    when (val mode = mode) {
                        is ComposeMode.Forward -> {
                            // The original message object is changed and then broadcast, so
                            // listeners of MessageStatusNotificationCenter can redraw it without
                            // its reply button. The two reply branches do the same but set replied
                            // instead of forwarded.
                            mode.originalMessage.showReplyButton = false
                            mode.originalMessage.forwarded = true
                            MessageStatusNotificationCenter.broadcast(mode.originalMessage)
                            mode.originalMessage
                        }
                        is ComposeMode.Reply -> {
                            mode.originalMessage.showReplyButton = false
                            mode.originalMessage.replied = true

                            MessageStatusNotificationCenter.broadcast(mode.originalMessage)
                            mode.originalMessage
                        }
                        is ComposeMode.ReplyAll -> {
                            mode.originalMessage.showReplyButton = false
                            mode.originalMessage.replied = true

                            MessageStatusNotificationCenter.broadcast(mode.originalMessage)
                            mode.originalMessage
                        }
                        else -> {

                            null
                        }
                    }

                    // Reached only after a successful send.
                    showRatingUseCase.showRatingIfDue()

                    actions.setValue(
                        ComposeMessageAction.GoBack
                    )
                }
                else {
                    // An unsuccessful response keeps the screen open. The button is re-enabled
                    // only if canSendMessage still passes.
                    updateSendButton()
                    actions.setValue(
                        ComposeMessageAction.ShowSendMessageFailed
                    )
                }
                loading.setValue(false)
            } catch (e: Throwable) {

                // Thrown errors, including those from building the request, end the same way as an
                // unsuccessful response, and they are also logged.
                actions.setValue(
                    ComposeMessageAction.ShowSendMessageFailed
                )
                updateSendButton()

                loading.setValue(false)
                TLog.logThrowable(e)
            }
        }
    }

    /**
     * Streams from the view that setInputFlows collects.
     */
    data class ComposeMessageInput(
        val openRecipientSelectorClicked: Flow<Unit>
    )

    fun publishViewData() {
        viewDataLiveData.setValue(getViewData())
    }

    fun updateSendButton() {
        // Each state change that can affect sending calls this, so the button always reflects
        // canSendMessage at that moment.
        val canSend = canSendMessage()
        actions.setValue(
            ComposeMessageAction.EnableSendMessageButton(
                canSend
            )
        )
    }

    fun getViewData() = viewData.value

    open fun getMessageType(): MessageType {
        return messageType
    }

    fun uploadAttachments(files: ArrayList<MessageAttachment>) {
        //check total size

        val fileSize = files.map { it.sizeBytes }.fold(0L) { acc, value -> acc + value }
        // The sizeKb field holds the byte count copied from sizeBytes when the entry was created.
        // Failed uploads are not counted, so a failed file frees its share of the cap.
        val uploadedFileSize =
            getViewData().attachments.fold(0L) { acc, attachmentViewData -> if (attachmentViewData.status == AttachmentStatus.UPLOAD_FAILED) acc else acc + attachmentViewData.sizeKb }

        // Example: 30 MB already uploading or uploaded plus a 25 MB pick gives 55 MB, which is
        // over the cap. The dialog is shown and none of the picked files is added, even if some
        // would fit.
        if (fileSize + uploadedFileSize > maxAttachmentSize) {
            actions.setValue(
                ComposeMessageAction.ShowFileTooLargeDialog
            )
            return
        }



        files.forEach { file ->
            val status = AttachmentStatus.UPLOADING
            val attachmentViewData = AttachmentViewData(
                name = file.fileName,
                status = status,
                details = AttachmentViewData.createStatusDetails(
                    status,
                    file.formattedSize
                ),
                textColor = AttachmentViewData.getStatusColor(
                    status
                ),
                size = file.formattedSize,
                sizeKb = file.sizeBytes,
                showDeleteButton = false
            )

            // A file without a MIME type gets an error event and is skipped. The return only
            // leaves this iteration, so the remaining files are still processed.
            if (file.mimeType == null) {
                resultEvents().setValue(Event(EventData(EventResult.ERROR, null)))
                return@forEach
            }


            // The entry is added before the upload starts, so the list shows it as UPLOADING and
            // canSendMessage blocks sending until it settles.
            getViewData().attachments.add(
                attachmentViewData
            )

            uploadAttachment(file, attachmentViewData)
        }
    }

    /**
     * Shows the entry (already in the list as UPLOADING) and uploads the file; the entry's status
     * then follows the result.
     */
    fun uploadAttachment(file: MessageAttachment, attachmentViewData: AttachmentViewData) {
            publishViewData()

            viewModelScope.launch {
                try {
                    // The MIME type was checked in uploadAttachments. A null stream throws
                    // NullPointerException here, and the catch below treats that as a failed
                    // upload.
                    val result = uploadAttachmentUseCase.execute(file.fileName, file.stream!!, file.mimeType!!)
                    // Found by guid and UPLOADING status. An entry removed or settled in the
                    // meantime yields null, and on success nothing is then updated.
                    val uploadingAttachment = findUploadingAttachment(attachmentViewData.guid, this@ComposeMessageViewModel)

                    if (!result.isSuccessful) {

                        resultEvents().setValue(Event(EventData(EventResult.ERROR, null)))

                        uploadingAttachment?.updateStatus(AttachmentStatus.UPLOAD_FAILED)
                        updateSendButton()

                    } else if (uploadingAttachment != null) {

                        // The guid is replaced by the string the upload returned. deleteAttachment
                        // and buildSendRequest later use this value as the attachment's key.
                        uploadingAttachment.guid = result.string.toString()

                        uploadingAttachment.updateStatus(AttachmentStatus.UPLOADED)
                        updateSendButton()
                    }

                    publishViewData()

                } catch (e: Throwable) {
                    resultEvents().setValue(Event(EventData(EventResult.ERROR, e)))

                    // Also clears any loading indicator, although the upload itself never sets it.
                    loading.setValue(false)

                    findUploadingAttachment(attachmentViewData.guid, this@ComposeMessageViewModel)?.updateStatus(AttachmentStatus.UPLOAD_FAILED)
                    updateSendButton()
                    publishViewData()

                    TLog.logThrowable(e)
                }
            }
    }

    /**
     * Sending needs four things: no attachment still uploading, a non-empty body, a non-empty
     * subject, and at least one recipient of either kind. Failed or uploaded attachments do not
     * block sending.
     */
    open fun canSendMessage() = getViewData().attachments.firstOrNull { it.status == AttachmentStatus.UPLOADING } == null
            && !(getViewData().messageContent.isEmpty())
            && !(getViewData().messageSubject.isEmpty())
            && (getViewData().selectedRecipients.legacyRecipients.isNotEmpty()
            || getViewData().selectedRecipients.recipients.isNotEmpty())



    fun onBackPressed() {
        // Leaves without a prompt only when the body and subject checks pass and there are no
        // recipients. Otherwise the user is asked to confirm quitting.
        if (
            getViewData().messageContent.isEmpty()
            && getViewData().messageSubject.isEmpty()
            && getViewData().selectedRecipients.legacyRecipients.isEmpty()
            && getViewData().selectedRecipients.recipients.isEmpty()

            ) {
            // Clears the shared selection so the next compose screen starts without these picks.
            updateSelectedRecipientsListenerUseCase.selectedRecipients = listOf()
            actions.setValue(
                ComposeMessageAction.GoBack
            )
        } else
            actions.setValue(
                ComposeMessageAction.ShowQuitConfirm
            )
    }

    /**
     * Asks for confirmation before an attachment is removed; the dialog's answer comes back through
     * deleteAttachment.
     */
    fun onDeleteClick(attachment: AttachmentViewData) {
        actions.setValue(ComposeMessageAction.ShowDeleteAttachmentDialog(attachment))
    }

    /**
     * Leaves after the user confirmed discarding the draft, clearing the shared recipient selection
     * as a clean back press does.
     */
    fun finish() {
        updateSelectedRecipientsListenerUseCase.selectedRecipients = listOf()
        actions.setValue(ComposeMessageAction.GoBack)
    }

    /**
     * Only legacy recipients are removed here. The button and the view are refreshed because the
     * recipient count may now fail canSendMessage.
     */
    override fun onRecipientRemoved(recipient: ComposeMessageRecipientLegacyViewData) {
        getViewData().selectedRecipients.legacyRecipients.remove(recipient)
        updateSendButton()
        publishViewData()
    }

    override fun onAttachmentRemoved(attachment: AttachmentViewData) {
        deleteAttachment(attachment)
    }

    /**
     * The recipient field's text drives the recipient search; an empty field hides the results.
     */
    override fun onSubjectChanged(subject: InitialValueObservable<CharSequence>) {
        // Disposing first keeps one subscription alive when the view re-binds. skipInitialValue
        // stops the field's current text from starting a search at bind time.
        subscription?.dispose()
        subscription = subject.skipInitialValue().subscribe { text ->
            val filter = text.toString()
            getViewData().showSearch = filter.isNotEmpty()
            // Each non-empty change launches its own search. The results show once searchRecipient
            // publishes them.
            if (filter.isEmpty()) publishViewData() else viewModelScope.launch { searchRecipient(filter) }
        }
    }

    fun openFilePicker(type: FilePickerType) {
        actions.setValue(
            when(type) {
                FilePickerType.FILE -> ComposeMessageAction.OpenImportFile
                FilePickerType.PHOTO -> ComposeMessageAction.OpenImportImage
            }
        )
    }

    /**
     * Launched in viewModelScope so the loading toggles and publishes happen on the main thread.
     */
    fun deleteAttachment(attachment: AttachmentViewData) {
        viewModelScope.launch {
            // a failed upload only exists locally
            if (attachment.guid.contains("failed_attachment_")) {
                getViewData().attachments.remove(attachment)
                publishViewData()
            } else {

                loading.setValue(true)
                try {
                    // delete
                    deleteAttachmentUseCase.execute(attachment.guid)
                    // update list
                    getViewData().attachments.remove(attachment)
                } catch (e: Throwable) {
                    // The entry leaves the list whether or not the server delete succeeded. The
                    // error is only logged.
                    getViewData().attachments.remove(attachment)
                    TLog.logThrowable(e)
                }
                publishViewData()
                loading.setValue(false)
            }
        }
    }

    /**
     * Commands sent through actions. The data classes carry the button state or the attachment
     * that a dialog is about.
     */
    sealed class ComposeMessageAction {
        data class EnableSendMessageButton(val enable: Boolean) : ComposeMessageAction()
        data class EnableAttachFileButton(val enable: Boolean) : ComposeMessageAction()
        object OpenImportImage : ComposeMessageAction()
        object OpenImportFile : ComposeMessageAction()
        object GoBack : ComposeMessageAction()
        object ShowSendMessageFailed : ComposeMessageAction()
        object ShowFileTooLargeDialog : ComposeMessageAction()
        object ShowQuitConfirm : ComposeMessageAction()

        data class ShowDeleteAttachmentDialog(val attachment: AttachmentViewData) : ComposeMessageAction()
    }

    enum class FilePickerType {
        PHOTO,
        FILE
    }

    companion object {
        /**
         * Matches only entries still UPLOADING, so a late upload result cannot change an entry
         * that has already failed or been uploaded.
         */
        fun findUploadingAttachment(guid: String, model: ComposeMessageViewModel) =
           model.getViewData().attachments.find { it.guid == guid && it.status == AttachmentStatus.UPLOADING }

        /**
         * Flattens the screen state into the send request. Only uploaded attachments go in, as
         * their server keys.
         */
        fun buildSendRequest(model: ComposeMessageViewModel): SendMessageRequestEntity {
            val localRecipientIds: MutableList<Long> = mutableListOf()

            val subject = model.subject
            val text = model.messageBody

            // When any legacy recipients exist, only the legacy EMPLOYEE ids are sent as
            // individual recipients, and the new-style recipients are not read. Example: legacy
            // {employee 5, department 9} with new-style {7} gives individual ids [5] and
            // department ids [9].
            if (model.getViewData().selectedRecipients.legacyRecipients.isNotEmpty()) {
                val legacyRecipients = mutableListOf<ComposeMessageRecipientLegacyViewData>()
                model.getViewData().selectedRecipients.legacyRecipients.forEach {
                    // only employees are sent as individual recipients
                    if (it.type == RecipientType.EMPLOYEE) {
                        legacyRecipients.add(it)
                    }
                }
                legacyRecipients.forEach { localRecipientIds.add(it.id) }
            } else {
                // Without legacy recipients, the individual ids come from the selector's picks.
                model.getViewData().selectedRecipients.recipients.forEach { localRecipientIds.add(it.recipient.id) }
            }

            // Department, group and skill ids always come from the legacy set, whichever branch
            // filled the individual ids.
            val accessibleRecipientDepartmentIds: MutableList<Long> =
                model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.DEPARTMENT }
                    .map { it.id }.toMutableList()

            val accessibleRecipientGroupIds: MutableList<Long> =
                model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.GROUP }
                    .map { it.id }.toMutableList()

            val accessibleRecipientSkillIds: MutableList<Long> =
                model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.SKILL }
                    .map { it.id }.toMutableList()
            // Null unless the screen was opened to reply to, reply-all to or forward a message.
            val messageToReplyTo = model.getViewData().replyToMessageId

            val attachmentKeys =
                model.getViewData().attachments.filter { it.status == AttachmentStatus.UPLOADED }
                    .map { it.guid }.toMutableList()

            return SendMessageRequestEntity(
                subject,
                text, localRecipientIds,
                accessibleRecipientDepartmentIds,
                accessibleRecipientGroupIds,
                accessibleRecipientSkillIds,
                messageToReplyTo,
                attachmentKeys
            )
        }
    }
}
