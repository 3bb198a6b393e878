/*
 * Specialises the shared recipients list screen by supplying its title and info text from the
 * opened-recipient string resources.
 */
package planday.features.messages.fragments.recipients

import planday.features.messages.R

internal class OpenedRecipientsFragment : ListRecipientsFragment() {

    override val title: String?
        get() = getString(R.string.MessagingSentRecipientOpenedButton)

    override val infoText: String
        get() = getString(R.string.MessagingSentRecipientOpenedInfo)

    companion object
}
