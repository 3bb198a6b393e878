/*
 * Shows the recipients of a message who have opened it. The view state is built for the current
 * employee, only recipients whose isRead is true are kept, and that list goes into a new
 * OpenedRecipientsFragment that the navigator shows.
 */
package planday.features.messages.navigation

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToViewOpenedRecipients
import planday.features.messages.listrecipient.OpenedRecipientsFragment
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class GoToViewOpenedRecipientsImpl(
    private val navigator: Navigator,
    private val basicInfoProvider: BasicInfoProvider,
) : GoToViewOpenedRecipients {

    override fun openOpenedRecipients(messageEntity: MessageEntity) {
        val recipientsListViewState = MessageViewState.toViewState(basicInfoProvider.getSingletonInstance().currentEmployeeId, messageEntity).recipients
        // This is the complement of the not-opened list. With two of five recipients read, only
        // those two remain here.
        val openedRecipients = recipientsListViewState.recipients.filter { it.isRead }
        // Only the recipients are replaced; the current user's recipient id carries over, and
        // recipientsString stays empty.
        val messagesListViewState = RecipientsListViewState(
            currentUserRecipientId = recipientsListViewState.currentUserRecipientId,
            recipientsString = "",
            recipients = openedRecipients
        )
        val listRecipientsFragment = OpenedRecipientsFragment().apply {
            recipientsData = messagesListViewState
        }

        navigator.navigateTo(listRecipientsFragment)
    }
}
