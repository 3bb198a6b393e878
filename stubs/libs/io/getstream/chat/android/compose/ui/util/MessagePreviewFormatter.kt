// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.util

import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Builds the one-line preview of a message shown in channel lists. */
public interface MessagePreviewFormatter {
    public fun formatMessagePreview(message: Message, currentUser: User?): AnnotatedString

    public fun formatMessagePreview(message: Message, currentUser: User?, isDirectMessaging: Boolean): AnnotatedString =
        formatMessagePreview(message, currentUser)
}
