// Stand-in for the chat SDK's Firebase push module
// (io.getstream.android.push.firebase.FirebaseMessagingDelegate): written from the app's calls,
// not the real library.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient

/** Hands Firebase pushes sent by the chat service to the chat client. */
public object FirebaseMessagingDelegate {

    /**
     * True when [remoteMessage] is a chat push (data "sender" is "stream.chat" with a channel and
     * message id); the chat client then counts the message as unread. Any other push gives false
     * and is left to the app.
     */
    @JvmStatic
    public fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data["sender"] != "stream.chat") return false
        val channelType = data["channel_type"] ?: return false
        val channelId = data["channel_id"] ?: return false
        val messageId = data["message_id"] ?: return false
        if (ChatClient.isInitialized) ChatClient.instance().onPushMessage(channelType, channelId, messageId)
        return true
    }
}
