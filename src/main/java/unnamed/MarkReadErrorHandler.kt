/*
 * Logs a failed mark-as-read, taking the error as its argument and writing through a tagged logger
 * obtained from the controller. caseIndex picks the wording: 0 names a thread id, any other value
 * names a cid, and identifier fills it in. The entry is written at ERROR priority only when the
 * logger's validator accepts that priority and tag, and the call returns Unit whenever it
 * completes.
 */
package unnamed

import io.getstream.chat.android.client.errors.ChatErrorKt
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger

class MarkReadErrorHandler(
    val controller: MessageListController,
    val identifier: String,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The cast happens before the branch is chosen, so a non-Error argument throws
        // ClassCastException whatever caseIndex is.
        val error = o as io.getstream.result.Error
        return when (caseIndex) {
            0 -> {
                val logger: TaggedLogger = controller.j()
                val validator: IsLoggableValidator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                // Checking first means the message text and the cause are built only when the
                // entry will actually be written.
                if (validator.a(priority, tag)) {
                    val streamLogger: StreamLogger = logger.b
                    val message = error.a()
                    val cause: Throwable = ChatErrorKt.a(error)
                    streamLogger.a(
                        priority,
                        tag,
                        "Could not mark thread with id: $identifier as read. Error message: $message. Cause: $cause",
                        null,
                    )
                }
                Unit
            }
            else -> {
                val logger: TaggedLogger = controller.j()
                val validator: IsLoggableValidator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                if (validator.a(priority, tag)) {
                    val streamLogger: StreamLogger = logger.b
                    val message = error.a()
                    val cause: Throwable = ChatErrorKt.a(error)
                    streamLogger.a(
                        priority,
                        tag,
                        "Could not mark cid: $identifier as read. Error message: $message. Cause: $cause",
                        null,
                    )
                }
                Unit
            }
        }
    }
}
