// Stand-in for the chat SDK (io.getstream.chat.android.models.User): written from the app's calls,
// not the real library.
package io.getstream.chat.android.models

/** A chat user. The app reads [id] (and shows [name] / [image] through the stand-in screens). */
public data class User(
    val id: String = "",
    val role: String = "",
    val name: String = "",
    val image: String = "",
    val online: Boolean = false,
    val extraData: Map<String, Any> = emptyMap(),
)
