// Stand-in for the chat SDK (io.getstream.chat.android.models.AttachmentType): written from the
// app's calls, not the real library.
package io.getstream.chat.android.models

/** The attachment type names that [Attachment.type] holds. */
public object AttachmentType {
    public const val IMAGE: String = "image"
    public const val VIDEO: String = "video"
    public const val FILE: String = "file"
}
