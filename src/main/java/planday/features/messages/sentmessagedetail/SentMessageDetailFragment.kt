/*
 * Extends the message detail screen with a read-status menu for sent messages. When the recipients
 * update, the status menu item is shown, and the Opened and Not Opened entries are given counts in
 * their titles. Tapping either entry sends the view model's message entity to the matching
 * recipients screen.
 */
package planday.features.messages.sentmessagedetail

import android.view.MenuItem
import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import planday.features.messages.R
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class SentMessageDetailFragment : MessageDetailFragment() {

    companion object {}

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_status_opened -> viewModel.goToViewOpenedRecipients.openOpenedRecipients(viewModel.messageEntity)
            R.id.menu_status_unopened -> viewModel.goToViewNotOpenedRecipients.openNotOpenedRecipients(viewModel.messageEntity)
            else -> super.onMenuItemClick(item)
        }
        // Returns true for every item, including items passed to the superclass, whose own result
        // is discarded.
        return true
    }

    override fun onRecipientsUpdated(recipients: RecipientsListViewState) {

        // Each title is a label followed by a count in parentheses. With three of five recipients
        // read, Not Opened shows (2) and Opened shows (3). Safe calls leave a title unchanged when
        // the menu or item is absent.
        with(binding.toolbarMessageDetail) {
            setMenuItemVisible(R.id.menu_read_message_status, true)

            // Update Not Opened entry
            menu?.findItem(R.id.menu_status_unopened)?.title =
                "${getString(R.string.MessagingSentRecipientNotOpenedButton)}" +
                        " (${recipients.recipients.filter { !it.isRead }.size})"
            // Update Opened entry
            menu?.findItem(R.id.menu_status_opened)?.title =
                "${getString(R.string.MessagingSentRecipientOpenedButton)}" +
                        " (${recipients.recipients.filter { it.isRead }.size})"
        }
    }
}
