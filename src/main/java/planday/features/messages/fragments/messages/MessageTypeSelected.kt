/*
 * Adapts the view model's messageTypeSelected into a function taking a MessageType, passing each
 * selected type straight through to the receiver.
 */
package planday.features.messages.fragments.messages

import planday.features.messages.MessageType
import planday.features.messages.viewmodel.TabListMessageFragmentViewModel

@Suppress("ClassNaming")
private class MessageTypeSelected(private val receiver: TabListMessageFragmentViewModel) : (MessageType) -> Unit {

    override fun invoke(it: MessageType) {
        receiver.messageTypeSelected(it)
    }
}
