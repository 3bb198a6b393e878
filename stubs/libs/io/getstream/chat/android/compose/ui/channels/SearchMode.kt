// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.channels.SearchMode): written
// from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channels

/** What the channel list search looks through. */
public enum class SearchMode {
    None,
    Channels,
    Messages,
}
