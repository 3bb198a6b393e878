/*
 * Runs one untyped callback against compose-screen state, choosing the branch by the integer type
 * fixed at construction. The target must match the branch, a ComposeMessageViewModel for types 0
 * and 1 and a ComposeMessageFragment otherwise, or the cast throws.
 */
package planday.features.messages.composemessage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.viewmodel.searchRecipient
import planday.features.messages.viewmodel.setupRecipientSelectorObserver

// Shared callback: type 0 reacts to the attachment permission flag, type 1 to the recipient
// search text, any other type binds the fragment's input flow to the view model.
class ComposeMessageCallback(
    val target: KoinComponent,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        return when (type) {
            0 -> {
                val model = target as ComposeMessageViewModel
                val attachmentPermitted = p as Boolean
                // Loading ends before the button states are recomputed, so the published view data
                // reflects the finished permission check.
                model.loading.setValue(false)
                // For example, showAttachments true with a false permission value gives a disabled
                // attach button.
                val attachEnabled = model.getViewData().showAttachments && attachmentPermitted
                model.actions.setValue(ComposeMessageViewModel.ComposeMessageAction.EnableAttachFileButton(attachEnabled))
                model.updateSendButton()
                model.publishViewData()
                if (model.getViewData().isMessagingRecipientSelectorEnabled) {
                    // Collection runs in viewModelScope and stops when the view model is cleared;
                    // each pass through this branch starts another collector.
                    model.getSelectedRecipientsListenerUseCase.selectedRecipients.onEach { model.setupRecipientSelectorObserver(it) }.launchIn(model.viewModelScope)
                }
                Unit
            }
            1 -> {
                val model = target as ComposeMessageViewModel
                // Kotlin's toString on a null parameter yields the text "null", which is then
                // searched.
                model.viewModelScope.launch { model.searchRecipient(p.toString()) }
                Unit
            }
            else -> {
                val fragment = target as ComposeMessageFragment
                val flow = p as Flow<*>
                val model = fragment.viewModel
                @Suppress("UNCHECKED_CAST")
                val input = ComposeMessageViewModel.ComposeMessageInput(flow as Flow<Unit>)
                model.setInputFlows(input)
                Unit
            }
        }
    }
}
