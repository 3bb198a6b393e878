/*
 * Specialises the shared compose screen for SMS. It passes every use case except the SMS sender up
 * to ComposeMessageViewModel and overrides how sending works. sendMessage disables the send button
 * and raises loading, then sends the message in a coroutine. The request is built from the message
 * body and the legacy recipients, grouped by type. The coroutine then emits GoBack on success or
 * ShowSendMessageFailed otherwise, and clears loading. canSendMessage reads the same loading flag,
 * so sending stays blocked while a request is running.
 */
package planday.features.messages.viewmodel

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
import planday.features.messages.utils.ComposeMode
import planday.util.logger.TLog

open class ComposeSmsViewModel(
    mode: ComposeMode,
    private val sendSmsUseCase: SendSMSUseCase,
    uploadAttachmentUseCase: UploadAttachmentUseCase,
    sendMessageUseCase: SendMessageUseCase,
    getPortalDetailsUseCase: GetPortalDetailsUseCase,
    searchContactsUseCase: SearchContactsUseCase,
    deleteAttachmentUseCase: DeleteAttachmentUseCase,
    showRatingUseCase: ShowRatingUseCase,
    goToRecipientSelectorUseCase: GoToRecipientSelectorUseCase,
    getSelectedRecipientsListenerUseCase: GetSelectedRecipientsListenerUseCase,
    updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase
) : ComposeMessageViewModel(
    mode,
    uploadAttachmentUseCase,
    sendMessageUseCase,
    getPortalDetailsUseCase,
    searchContactsUseCase,
    deleteAttachmentUseCase,
    showRatingUseCase,
    goToRecipientSelectorUseCase,
    getSelectedRecipientsListenerUseCase,
    updateSelectedRecipientsListenerUseCase
) {

    override fun sendMessage() {
        // The button is disabled and loading is raised before the coroutine starts. Repeated taps
        // therefore meet a disabled button and loading == true while the request is in flight.
        actions.setValue(ComposeMessageAction.EnableSendMessageButton(false))
        loading.setValue(true)
        viewModelScope.launch {
            try {
                // The request reads messageBody and the recipients inside the coroutine when it
                // runs, not at the moment sendMessage was called.
                val response = sendSmsUseCase.sendSms(toSendSmsRequest(this@ComposeSmsViewModel))
                // On success, the rating prompt is offered before navigating back. On an
                // unsuccessful response, updateSendButton refreshes the button and the failure
                // action is shown.
                val action = if (response.isSuccessful) {
                    showRatingUseCase.showRatingIfDue()
                    ComposeMessageAction.GoBack
                } else {
                    updateSendButton()
                    ComposeMessageAction.ShowSendMessageFailed
                }
                actions.setValue(action)
                loading.setValue(false)
            } catch (t: Throwable) {
                actions.setValue(ComposeMessageAction.ShowSendMessageFailed)
                updateSendButton()
                loading.setValue(false)
                TLog.logThrowable(t)
            }
        }
    }

    override fun getMessageType() = MessageType.SMS

    /**
     * Both null and false count as not loading. For example, loading null with two legacy
     * recipients gives true, while loading true gives false whatever the recipients.
     */
    override fun canSendMessage(): Boolean {
        return loading.value != true && getViewData().selectedRecipients.legacyRecipients.isNotEmpty()
    }

    companion object {

        /**
         * Splits legacyRecipients into four id lists by RecipientType. A recipient whose type is
         * none of these four is not sent. Example: [EMPLOYEE 5, GROUP 9, EMPLOYEE 7] gives
         * employeeIds [5, 7], groupIds [9] and empty department and skill lists.
         */
        private fun toSendSmsRequest(model: ComposeSmsViewModel) = SendSmsRequestEntity(
            content = model.messageBody,
            employeeIds = model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.EMPLOYEE }
                .map { it.id }, departmentIds = model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.DEPARTMENT }
                .map { it.id }, groupIds = model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.GROUP }
                .map { it.id }, skillIds = model.getViewData().selectedRecipients.legacyRecipients.filter { it.type == RecipientType.SKILL }
                .map { it.id })
    }
}
