// Stand-in for the chat SDK (io.getstream.chat.android.models.Attachment): written from the app's
// calls, not the real library.
package io.getstream.chat.android.models

/** A file, image or video carried by a message; [type] is one of the [AttachmentType] values. */
public data class Attachment(
    val type: String? = null,
    val title: String? = null,
    val name: String? = null,
    val assetUrl: String? = null,
    val imageUrl: String? = null,
    val mimeType: String? = null,
    val fileSize: Int = 0,
    val extraData: Map<String, Any> = emptyMap(),
)
