/*
 * Shows the recipients of a message who have not opened it. The message entity is turned into a
 * view state for the current employee, and its recipients are filtered to those whose isRead is
 * false. The result is set on a new UnopenedRecipientsFragment, which the navigator then shows.
 */
package planday.features.messages.navigation

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToViewNotOpenedRecipients
import planday.features.messages.listrecipient.UnopenedRecipientsFragment
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class GoToViewNotOpenedRecipientsImpl(
    private val navigator: Navigator,
    private val basicInfoProvider: BasicInfoProvider,
) : GoToViewNotOpenedRecipients {

    override fun openNotOpenedRecipients(messageEntity: MessageEntity) {
        val recipientsListViewState = MessageViewState.toViewState(basicInfoProvider.getSingletonInstance().currentEmployeeId, messageEntity).recipients
        val notOpenedRecipients = recipientsListViewState.recipients.filter { !it.isRead }
        // Keeps the current user's recipient id from the full list and leaves recipientsString
        // empty. For example, with five recipients of whom two have read the message, three
        // entries remain.
        val messagesListViewState = RecipientsListViewState(
            currentUserRecipientId = recipientsListViewState.currentUserRecipientId,
            recipientsString = "",
            recipients = notOpenedRecipients
        )
        // recipientsData is set before navigateTo, so the fragment holds its data when it is
        // shown.
        val listRecipientsFragment = UnopenedRecipientsFragment().apply {
            recipientsData = messagesListViewState
        }
        navigator.navigateTo(listRecipientsFragment)
    }
}
