/*
 * Gives MessageListController one-argument handlers, chosen by a kind number, for failed actions,
 * for the result of loading one message, and for list-state updates. The error kinds share one
 * pattern: they log the Error's message at ERROR priority through the controller's logger and then
 * assign the matching ErrorEvent to controller.z. Kind 5 only logs, kind 7 writes the loaded
 * message or null into controller.X, and the fallback kind stores a value from the last message
 * item into controller.L. No handler returns anything but Unit.
 */
package unnamed

import io.getstream.chat.android.client.errors.a
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.log.Priority
import io.getstream.result.Error
import io.getstream.result.Result
import kotlin.NoWhenBranchMatchedException

// Callbacks over MessageListController, selected by kind:
//  kind=0: pin-message error handler
//  kind=1: remove-poll-vote error handler
//  kind=2: cast-poll-vote error handler
//  kind=3: block-user error handler
//  kind=4: unpin-message error handler
//  kind=5: resend-message error logger
//  kind=6: block-user error handler (same as kind=3)
//  kind=7: focused-message load result handler
//  kind=8: cast-poll-vote error handler (same as kind=2)
//  kind=else: stores the last message of the list state
class MessageListCallbacks(
    val controller: MessageListController,
    val kind: Int,
) : Function1<Any, Any> {
    /**
     * The argument type depends on kind: an Error for kinds 0–6 and 8, a Result for kind 7, and a
     * MessageListState for any other value; a mismatch throws at the cast.
     */
    override fun invoke(p: Any): Any {
        val controller = controller
        when (kind) {
            0 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                // logger.b only receives the message when logger.c accepts ERROR for logger.a, so
                // a disabled level suppresses the output while the error event below is still
                // published.
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                // The event is assigned whether or not anything was logged, and it replaces
                // whatever controller.z held before.
                controller.z.value = MessageListController.ErrorEvent.PinMessageError(error)
                return Unit
            }

            1 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                controller.z.value = MessageListController.ErrorEvent.PollRemovingVoteError(error)
                return Unit
            }

            2 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                controller.z.value = MessageListController.ErrorEvent.PollCastingVoteError(error)
                return Unit
            }

            3 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                // Kind 6 repeats this branch line for line, so both kinds surface a
                // BlockUserError.
                controller.z.value = MessageListController.ErrorEvent.BlockUserError(error)
                return Unit
            }

            4 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                controller.z.value = MessageListController.ErrorEvent.UnpinMessageError(error)
                return Unit
            }

            5 -> {
                val error = p as Error
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    // The log text carries a "(Retry)" prefix plus the cause from a(error), and
                    // unlike the other error kinds no ErrorEvent is assigned, so controller.z
                    // keeps its previous value.
                    logger.b.a(
                        Priority.ERROR,
                        logger.a,
                        "(Retry) Could not send message: " + error.a() + ". Cause: " + a(error),
                        null
                    )
                }
                return Unit
            }

            6 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                controller.z.value = MessageListController.ErrorEvent.BlockUserError(error)
                return Unit
            }

            7 -> {
                val result = p as Result<*>
                val flow = controller.X
                // A Success unwraps its value as a nullable Message, and a Failure logs its error
                // and yields null; any other Result subtype throws NoWhenBranchMatchedException.
                val message = if (result is Result.Success) {
                    result.a as Message?
                } else {
                    if (result !is Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val logger = controller.j()
                    if (logger.c.a(Priority.ERROR, logger.a)) {
                        logger.b.a(
                            Priority.ERROR,
                            logger.a,
                            "[focusChannelMessage] -> Could not load message: " + result.a.a() + ".",
                            null
                        )
                    }
                    null
                }
                // controller.X is written in both outcomes, so a failed load replaces any earlier
                // value with null instead of leaving it in place.
                flow.value = message
                return Unit
            }

            8 -> {
                val error = p as Error
                val message = error.a()
                val logger = controller.j()
                if (logger.c.a(Priority.ERROR, logger.a)) {
                    logger.b.a(Priority.ERROR, logger.a, message, null)
                }
                controller.z.value = MessageListController.ErrorEvent.PollCastingVoteError(error)
                return Unit
            }

            else -> {
                val r = p as MessageListState
                // Walking r.a from the end finds the last MessageItemState and skips items of
                // other types. For example, with items [A, B, X] where only A and B are
                // MessageItemState, the result is B, and controller.L becomes B's a; if the list
                // holds no message item or is empty, L becomes null.
                val lastItem = r.a.asReversed().firstOrNull { it is MessageItemState } as MessageItemState?
                controller.L = lastItem?.a
                return Unit
            }
        }
    }
}
