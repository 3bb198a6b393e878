// Stand-in for the chat SDK (io.getstream.chat.android.models.ConnectionData): written from the
// app's calls, not the real library.
package io.getstream.chat.android.models

/** Result of connecting [user]; [connectionId] names this in-memory session. */
public data class ConnectionData(
    val user: User,
    val connectionId: String,
)
