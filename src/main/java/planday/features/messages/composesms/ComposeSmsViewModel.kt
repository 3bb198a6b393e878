/*
 * Sends a composed message as SMS. The view model extends the shared compose view model, passes
 * most use cases through to it, and replaces the send step with a call to the SMS use case.
 * sendMessage tracks the event, disables the send button and flags sending, then builds a request
 * from the current text and recipients inside a coroutine. A successful response may prompt for a
 * rating and navigates back. A failed response or a thrown error shows a failure, re-evaluates the
 * send button and clears the sending flag.
 */
package planday.features.messages.composesms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.entities.SendSmsRequestEntity
import planday.domain.messages.usecases.DeleteAttachmentUseCase
import planday.domain.messages.usecases.GetPortalDetailsUseCase
import planday.domain.messages.usecases.SearchContactsUseCase
import planday.domain.messages.usecases.UploadAttachmentUseCase
import planday.domain.mobilemessagingapp.usecases.GetSelectedRecipientsListenerUseCase
import planday.domain.mobilemessagingapp.usecases.GoToRecipientSelectorUseCase
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.domain.mobileproxy.usecases.SendMessageUseCase
import planday.domain.mobileproxy.usecases.SendSMSUseCase
import planday.domain.storeraiting.usecases.ShowRatingUseCase
import planday.features.messages.MessageType
import planday.features.messages.composemessage.ComposeMessageViewModel
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.MessagesEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.logger.TLog

open class ComposeSmsViewModel(
    navigationPath: List<MenuType>,
    mode: ComposeMode,
    private val sendSMSUseCase: SendSMSUseCase,
    uploadAttachmentUseCase: UploadAttachmentUseCase,
    sendMessageUseCase: SendMessageUseCase,
    getPortalDetailsUseCase: GetPortalDetailsUseCase,
    searchContactsUseCase: SearchContactsUseCase,
    getDeleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val showRatingUseCase: ShowRatingUseCase,
    goToRecipientEntitySelectorUseCase: GoToRecipientSelectorUseCase,
    getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase,
    trackActivityEventUseCase: TrackActivityEventUseCase
) : ComposeMessageViewModel(
    navigationPath,
    mode,
    uploadAttachmentUseCase,
    sendMessageUseCase,
    getPortalDetailsUseCase,
    searchContactsUseCase,
    getDeleteAttachmentUseCase,
    showRatingUseCase,
    goToRecipientEntitySelectorUseCase,
    getSelectedRecipientsListenerUseCase,
    updateSelectedRecipientsListenerUseCase,
    trackActivityEventUseCase
) {
    /**
     * Marks this composer as SMS for the shared base logic.
     */
    override val messageType: MessageType = MessageType.SMS

    override fun sendMessage() {
        // Tracked before the request starts, so the event is recorded even when sending later
        // fails.
        trackActivityEventUseCase.trackEvent(MessagesEvents.SMSSent(navigationPath))
        // Disabled first so a second tap can't start another send while this one runs; it is
        // re-enabled only through refreshSendButton on failure.
        actions.value = ComposeMessageAction.EnableSendMessageButton(false)
        isSending.value = true
        viewModelScope.launch {
            try {
                val response = sendSMSUseCase.sendSms(buildSendSmsRequest(this@ComposeSmsViewModel))
                // On success the button stays disabled, since the screen navigates back.
                val action: ComposeMessageAction = if (response.isSuccessful) {
                    showRatingUseCase.showRatingIfDue()
                    ComposeMessageAction.GoBack
                } else {
                    refreshSendButton()
                    ComposeMessageAction.ShowSendMessageFailed
                }
                actions.value = action
                isSending.value = false
            } catch (throwable: Throwable) {
                actions.value = ComposeMessageAction.ShowSendMessageFailed
                refreshSendButton()
                isSending.value = false
                TLog.logThrowable(throwable)
            }
        }
    }

    override fun canSendMessage(): Boolean {
        // Needs both a non-empty message input and at least one recipient; text with no recipients
        // gives false.
        return !viewData.messageInput.isEmpty() && viewData.recipients.items.isNotEmpty()
    }

    private companion object {

        /**
         * Splits the selected recipients by type into four id lists, in the order employee,
         * department, group, skill; recipients of any other type are left out. For example,
         * EMPLOYEE 1, GROUP 5, EMPLOYEE 2 gives employees [1, 2], departments [], groups [5] and
         * skills [].
         */
        fun buildSendSmsRequest(model: ComposeSmsViewModel): SendSmsRequestEntity {
            val messageText = model.messageText
            val recipients = model.viewData.recipients.items
            return SendSmsRequestEntity(
                messageText,
                recipients.filter { it.type == RecipientType.EMPLOYEE }
                    .map { it.id },
                recipients.filter { it.type == RecipientType.DEPARTMENT }
                    .map { it.id },
                recipients.filter { it.type == RecipientType.GROUP }
                    .map { it.id },
                recipients.filter { it.type == RecipientType.SKILL }
                    .map { it.id },
            )
        }
    }
}
