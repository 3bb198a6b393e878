/*
 * Routes one argument to a stored back callback or action callback, by a kind fixed at
 * construction. Kind 0 sends the back picker action to onBack, a poll creation action to onAction,
 * and drops any other action; kind 1 passes a member view event to onAction, then calls onBack.
 */
package unnamed

import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerAction
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerBack
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerPollCreation
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewEvent

class AttachmentPickerHandler : Function1<Any?, Any?> {
    val kind: Int
    val onBack: Function0<*>
    val onAction: Function1<Any?, *>

    /**
     * Parameter order alone picks the kind: the back callback first gives kind 0.
     */
    constructor(onBack: Function0<*>, onAction: Function1<Any?, *>) {
        this.kind = 0
        this.onBack = onBack
        this.onAction = onAction
    }

    /**
     * The action callback first gives kind 1.
     */
    constructor(onAction: Function1<Any?, *>, onBack: Function0<*>) {
        this.kind = 1
        this.onAction = onAction
        this.onBack = onBack
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val action = p1 as AttachmentPickerAction
                if (action == AttachmentPickerBack) {
                    onBack()
                } else if (action is AttachmentPickerPollCreation) {
                    onAction(action)
                }
            }
            else -> {
                val event = p1 as ChannelInfoMemberViewEvent
                onAction(event)
                onBack()
            }
        }
        return Unit
    }
}
