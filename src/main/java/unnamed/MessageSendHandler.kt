package unnamed

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment

/**
 * Builds a message from the composer input and passes it to [onSend].
 */
class MessageSendHandler(val viewModel: MessageComposerViewModel, val onSend: Function1<Any?, Unit>,
                         val kind: Int)
    : Function2<String, List<Attachment>, Unit> {

    override fun invoke(text: String, attachments: List<Attachment>) {
        // The value viewModel.o returns for the text and attachments goes to onSend unchanged.
        onSend.invoke(
            this.viewModel.o(text, attachments)
        )
    }
}
