/*
 * Depending on the index, returns either the message's hash minus a fixed constant or the
 * attachments for which a() is false.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.uiutils.extension.a

class MessageAttachmentsSupplier(
    val message: Message,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> message.hashCode() - 593915678
            else -> message.attachments.filterNot { it.a() }
        }
    }
}
