/*
 * Turns a picked file into a list of attachment metadata and passes that list to the stored
 * callback. Which constructor was used decides how a missing file is handled.
 */
package unnamed

import android.content.Context
import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData
import java.io.File

/**
 * Wraps a selected file in attachment metadata and passes it on; mode 0 passes an empty list for no file.
 */
class AttachmentMetaDataMapper : (File?) -> Unit {
    val mode: Int
    val context: Context
    val onAttachmentsInfo: (List<AttachmentMetaData>) -> Unit

    /**
     * Putting the context first sets mode 0, where a null file gives an empty list and the
     * callback still runs.
     */
    constructor(context: Context, onAttachmentsInfo: (List<AttachmentMetaData>) -> Unit) {
        this.mode = 0
        this.context = context
        this.onAttachmentsInfo = onAttachmentsInfo
    }

    /**
     * Putting the callback first sets mode 1, which needs a non-null file: a null one throws at
     * the !! before the callback runs.
     */
    constructor(onAttachmentsInfo: (List<AttachmentMetaData>) -> Unit, context: Context) {
        this.mode = 1
        this.onAttachmentsInfo = onAttachmentsInfo
        this.context = context
    }

    override fun invoke(p1: File?) {
        when (mode) {
            0 -> {
                val info = if (p1 == null) emptyList() else listOf(AttachmentMetaData(context, p1))
                onAttachmentsInfo.invoke(info)
            }
            else -> {
                val info = listOf(AttachmentMetaData(context, p1!!))
                onAttachmentsInfo.invoke(info)
            }
        }
    }
}
