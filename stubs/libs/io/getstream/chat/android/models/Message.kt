// Stand-in for the chat SDK (io.getstream.chat.android.models.Message): written from the app's
// calls, not the real library.
package io.getstream.chat.android.models

import java.util.Date

/**
 * A chat message in the channel [cid]. A reply in a thread has [parentId] set; a message of [type]
 * "system" is shown as a system line. Custom fields (e.g. "pd_event") live in [extraData].
 */
public data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val parentId: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val type: String = "",
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val user: User = User(),
    val extraData: Map<String, Any> = emptyMap(),
    val pinned: Boolean = false,
    val pinnedAt: Date? = null,
    val pinnedBy: User? = null,
)
