/*
 * Logs an ERROR through the MessageListController's TaggedLogger when a reaction call fails. The
 * message names the reaction's message id, the error text from a() and the cause from
 * ChatErrorKt.a. Kind 0 reports a failed delete, and any other kind reports a failed send.
 */
package unnamed

import io.getstream.chat.android.client.errors.ChatErrorKt
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger

public class ReactionErrorLogger(
    val controller: MessageListController,
    val reaction: Reaction,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // The cast runs before kind is checked, so for both kinds any argument that is not an
        // io.getstream.result.Error throws ClassCastException.
        val error = p1 as io.getstream.result.Error
        when (kind) {
            0 -> {
                val logger: TaggedLogger = controller.j()
                val validator: IsLoggableValidator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                // The message string is built only when validator.a returns true for ERROR and
                // this tag, so a filtered-out call does no formatting.
                if (validator.a(priority, tag)) {
                    val streamLogger: StreamLogger = logger.b
                    streamLogger.a(
                        priority,
                        tag,
                        "Could not delete reaction for message with id: ${reaction.messageId} Error: ${error.a()}. Cause: ${
                            ChatErrorKt.a(
                                error,
                            )
                        }",
                        null,
                    )
                }
            }

            else -> {
                val logger: TaggedLogger = controller.j()
                val validator: IsLoggableValidator = logger.c
                val priority = Priority.ERROR
                val tag = logger.a
                // This is the same gate as in kind 0; only the wording of the message differs.
                if (validator.a(priority, tag)) {
                    val streamLogger: StreamLogger = logger.b
                    streamLogger.a(
                        priority,
                        tag,
                        "Could not send reaction for message with id: ${reaction.messageId} Error: ${error.a()}. Cause: ${
                            ChatErrorKt.a(
                                error,
                            )
                        }",
                        null,
                    )
                }
            }
        }
    }
}
