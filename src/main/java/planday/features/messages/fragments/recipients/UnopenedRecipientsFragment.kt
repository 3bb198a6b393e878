/*
 * Specialises the shared recipients list screen by supplying its title and info text from the
 * not-opened-recipient string resources.
 */
package planday.features.messages.fragments.recipients

import planday.features.messages.R

internal class UnopenedRecipientsFragment : ListRecipientsFragment() {

    override val title: String?
        get() = getString(R.string.MessagingSentRecipientNotOpenedButton)

    override val infoText: String
        get() = getString(R.string.MessagingSentRecipientNotOpenedInfo)

    companion object
}
