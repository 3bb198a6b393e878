/*
 * Callback interface with one method, which receives a deleted message's MessageViewState.
 */
package planday.features.messages.tablistmessage

public interface MessageDeleteListener {
    fun onMessageDeleted(messageState: MessageViewState)
}
