/*
 * Variant of the recipient list for opened messages. It takes its description and title label from
 * string resources.
 */
package planday.features.messages.listrecipient

import planday.features.messages.R

class OpenedRecipientsFragment : ListRecipientsFragment() {

    override val infoText: String
        get() = getString(R.string.MessagingSentRecipientOpenedInfo)

    override val buttonLabel: String?
        get() = getString(R.string.MessagingSentRecipientOpenedButton)

    companion object
}
