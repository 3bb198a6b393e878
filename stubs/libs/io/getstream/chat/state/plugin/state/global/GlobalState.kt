// Stand-in for the chat SDK's state plugin (io.getstream.chat.android.state.plugin.state.global.
// GlobalState): written from the app's calls, not the real library.
package io.getstream.chat.android.state.plugin.state.global

import kotlinx.coroutines.flow.StateFlow

public interface GlobalState {
    /** How many channels hold messages the connected user has not read. */
    public val channelUnreadCount: StateFlow<Int>
}
