package unnamed

import io.getstream.chat.android.compose.state.messages.attachments.Images
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

class AttachmentsPickerAction(val viewModel: AttachmentsPickerViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 1 behave identically and pass true to o; only other kinds pass false and
        // reset the picker state.
        when(kind) {
            0 -> viewModel.o(true)
            1 -> viewModel.o(true)
            else -> {
                // Any other kind puts the mode back to Images and empties both lists.
                viewModel.o(false)
                viewModel.d.value = Images
                viewModel.e.value = emptyList()
                viewModel.i.value = emptyList()
            }
        }
    }
}
