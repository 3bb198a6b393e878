/*
 * Variant of the recipient list for messages that were not opened. It reads its description and
 * title label from string resources.
 */
package planday.features.messages.listrecipient

import planday.features.messages.R

class UnopenedRecipientsFragment : ListRecipientsFragment() {

    override val infoText: String
        get() = getString(R.string.MessagingSentRecipientNotOpenedInfo)

    override val buttonLabel: String?
        get() = getString(R.string.MessagingSentRecipientNotOpenedButton)

    companion object
}
