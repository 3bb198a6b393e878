/*
 * Defines a single callback that receives the view state of a message to delete.
 */
package planday.features.messages.interfaces

import planday.features.messages.viewmodel.viewdata.MessageViewState

interface MessageDeleteListener {
    fun onDeleteMessage(messageViewState: MessageViewState)
}
