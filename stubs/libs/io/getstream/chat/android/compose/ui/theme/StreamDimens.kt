// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.theme.StreamDimens): written
// from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and paddings of the chat screens. */
public data class StreamDimens(
    val channelItemVerticalPadding: Dp,
    val channelItemHorizontalPadding: Dp,
    val userAvatarSize: Dp,
    val messageItemMaxWidth: Dp,
) {
    public companion object {
        @JvmStatic
        public fun defaultDimens(): StreamDimens = StreamDimens(
            channelItemVerticalPadding = 12.dp,
            channelItemHorizontalPadding = 8.dp,
            userAvatarSize = 40.dp,
            messageItemMaxWidth = 250.dp,
        )
    }
}
