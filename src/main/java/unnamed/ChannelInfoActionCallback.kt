/*
 * Reacts to the outcome of channel info actions for one ChannelInfoViewController, chosen by kind.
 * Kinds 0 and 1 take the Error from a failed remove-member or leave-channel call, log it and emit
 * the matching error event. Any other kind takes the Channel from a successful leave and emits a
 * navigate-up event with the LeaveChannelSuccess reason. Every branch hands its event to the
 * controller's j through a and returns Unit.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewController
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.TaggedLogger
import io.getstream.result.Error

class ChannelInfoActionCallback(
    val controller: ChannelInfoViewController,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val error = p1 as Error
                val logger: TaggedLogger = controller.a()
                val validator: IsLoggableValidator = logger.validator
                val priority = Priority.ERROR
                val tag = logger.tag
                // The message string is built and logged only when the validator accepts ERROR for
                // this tag; the error event below is sent either way.
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[removeMember] error: ${error.message}", null)
                }
                controller.j.a(ChannelInfoViewEvent.RemoveMemberError)
                return Unit
            }
            1 -> {
                val error = p1 as Error
                val logger: TaggedLogger = controller.a()
                val validator: IsLoggableValidator = logger.validator
                val priority = Priority.ERROR
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[leaveChannel] error: ${error.message}", null)
                }
                controller.j.a(ChannelInfoViewEvent.LeaveChannelError)
                return Unit
            }
            else -> {
                // The Channel is only cast, so any other argument type fails with
                // ClassCastException before navigation is requested.
                p1 as Channel
                controller.j.a(
                    ChannelInfoViewEvent.NavigateUp(ChannelInfoViewEvent.Navigation.Reason.LeaveChannelSuccess),
                )
                return Unit
            }
        }
    }
}
