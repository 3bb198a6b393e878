// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.components.channels
// .MessageReadStatusIcon): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.components.channels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message

/** One check mark for a sent message, two in the accent color once it has been read. */
@Composable
public fun MessageReadStatusIcon(
    message: Message,
    isMessageRead: Boolean,
    modifier: Modifier = Modifier,
    readCount: Int = 0,
) {
    val description = when {
        !isMessageRead -> "Sent"
        readCount > 1 -> "Read by $readCount"
        else -> "Read"
    }
    Text(
        text = if (isMessageRead) "\u2713\u2713" else "\u2713",
        modifier = modifier.semantics { contentDescription = description },
        style = ChatTheme.typography.footnoteBold,
        color = if (isMessageRead) ChatTheme.colors.primaryAccent else ChatTheme.colors.textLowEmphasis,
    )
}
