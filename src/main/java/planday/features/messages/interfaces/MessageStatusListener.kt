/*
 * Defines a single callback for a message's changed view state; being Serializable,
 * implementations can go wherever Java serialization is required.
 */
package planday.features.messages.interfaces

import java.io.Serializable

import planday.features.messages.viewmodel.viewdata.MessageViewState

interface MessageStatusListener: Serializable {
    fun onMessageStatusChanged(messageState: MessageViewState)
}
