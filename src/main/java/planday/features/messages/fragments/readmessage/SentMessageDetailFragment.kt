/*
 * Sent-message version of the detail screen that adds opened and unopened recipient items to the
 * toolbar. It handles those two menu ids itself, and once recipients load it writes each group's
 * count into the item titles.
 */
package planday.features.messages.fragments.readmessage

import android.view.MenuItem
import com.dorvofen.ui.utils.extensions.configureToolbar
import planday.features.messages.R
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class SentMessageDetailFragment : MessageDetailFragment() {
	override fun onMenuItemClick(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menu_status_opened -> {
				viewModel.goToViewOpenedRecipients.a(viewModel.message)
			}
			R.id.menu_status_unopened -> {
				viewModel.goToViewNotOpenedRecipients.a(viewModel.message)
			}
			else -> {
				// Any other id, such as delete or reply, goes to the base handling.
				super.onMenuItemClick(item)
			}
		}
		return true
	}

	override fun onRecipientsLoaded(recipients: RecipientsListViewState) {
		configureToolbar(binding.toolbarMessageDetail, R.id.menu_read_message_status, true)
		// With 5 recipients of whom 2 have read the message, this title ends in "(3)" and the
		// opened title ends in "(2)". Safe calls skip the update if the menu or the item is
		// missing.
		val notOpenedTitle = "${getString(R.string.MessagingSentRecipientNotOpenedButton)}" +
				" (${recipients.recipients.filter { !it.isRead }.size})"
		binding.toolbarMessageDetail.menu?.findItem(R.id.menu_status_unopened)?.title = notOpenedTitle

		val openedTitle = "${getString(R.string.MessagingSentRecipientOpenedButton)}" +
				" (${recipients.recipients.filter { it.isRead }.size})"
		binding.toolbarMessageDetail.menu?.findItem(R.id.menu_status_opened)?.title = openedTitle
	}

	companion object {}
}
