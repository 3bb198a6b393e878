/*
 * Replaces the whole recipient selection with the employees picked in the selector, dropping any
 * legacy recipients, then refreshes the send button and republishes the view data.
 */
package planday.features.messages.viewmodel

import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientViewData
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientsViewData

internal fun ComposeMessageViewModel.setupRecipientSelectorObserver(list: List<EmployeeRecipientEntity>) {
    getViewData().selectedRecipients = ComposeMessageRecipientsViewData(
        HashSet(),
        list.map { recipientPicked ->
            ComposeMessageRecipientViewData(
                recipient = recipientPicked
            )
        }.toHashSet(),
        false
    )

    updateSendButton()
    publishViewData()
}
