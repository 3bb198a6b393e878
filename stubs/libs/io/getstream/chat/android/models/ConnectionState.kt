// Stand-in for the chat SDK (io.getstream.chat.android.models.ConnectionState): written from the
// app's calls, not the real library.
package io.getstream.chat.android.models

/** Whether the client has a connected user. */
public sealed class ConnectionState {
    public data object Connected : ConnectionState()
    public data object Connecting : ConnectionState()
    public data object Offline : ConnectionState()
}
