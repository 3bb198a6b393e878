/*
 * Callback that receives a message view state whose status changed; it extends Serializable.
 */
package planday.features.messages.tablistmessage

import java.io.Serializable

interface MessageStatusListener : Serializable {
  fun onStatusChanged(messageViewState: MessageViewState)
}
