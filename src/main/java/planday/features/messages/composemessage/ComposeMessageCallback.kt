package planday.features.messages.composemessage

import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

// Shared callback: type 0 reacts to the attachment permission flag, type 1 to the recipient
// search text, any other type binds the fragment's input flow to the view model.
class ComposeMessageCallback(
    val target: KoinComponent,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        return when (type) {
            0 -> {
                // Throws ClassCastException unless target is a ComposeMessageViewModel.
                val model = target as ComposeMessageViewModel
                // p must be a non-null Boolean here, or the cast throws.
                val b2 = p as Boolean
                model.isSearchingRecipients.k(false)
                // The attach button is enabled only when both view data and this flag allow it.
                val b = model.viewData.attachmentsEnabled && b2
                model.actions.k(ComposeMessageViewModel.ComposeMessageAction.EnableAttachFileButton(b))
                model.refreshSendButton()
                model.emitViewState()
                // The recipient observer is attached only when recipient selection is enabled.
                if (model.viewData.recipientSelectionEnabled) {
                    model.setupRecipientSelectorObserver()
                }
                Unit
            }
            1 -> {
                val model = target as ComposeMessageViewModel
                // A null p becomes the text "null" through toString.
                model.searchRecipient(p.toString())
                Unit
            }
            else -> {
                val fragment = target as ComposeMessageFragment
                val flow = p as Flow<*>
                val model = fragment.viewModel
                val input = ComposeMessageViewModel.ComposeMessageInput(flow)
                model.setInputFLows(input)
                Unit
            }
        }
    }
}
