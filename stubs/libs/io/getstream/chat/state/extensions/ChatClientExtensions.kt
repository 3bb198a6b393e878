// Stand-in for the chat SDK's state plugin (io.getstream.chat.android.state.extensions): written
// from the app's calls, not the real library. The state is read from the stand-in client's store.
package io.getstream.chat.android.state.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.state.plugin.state.global.GlobalState
import kotlinx.coroutines.flow.StateFlow

public val ChatClient.globalState: GlobalState
    get() = object : GlobalState {
        override val channelUnreadCount: StateFlow<Int> = this@globalState.channelUnreadCount
    }
