/*
 * Confirm handler of the compose message discard dialog. It sends an empty recipient list to the
 * messaging repository and then posts GoBack on the view model's actionEvent. target must be a
 * ComposeMessageFragment, or the cast throws ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import planday.domain.mobilemessagingapp.usecases.UpdateSelectedRecipientsListenerUseCase
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.composemessage.ComposeMessageViewModel

/**
 * Confirm button of the compose message discard dialog: clears the selected recipients and goes back.
 */
class ComposeMessageGoBackDialogListener(
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var inScope = this.target
            inScope = inScope as ComposeMessageFragment
            val viewModel = inScope.viewModel
            val updateSelectedRecipientsListenerUseCase: UpdateSelectedRecipientsListenerUseCase =
                viewModel.updateSelectedRecipientsListenerUseCase
            // Recipients are emptied before GoBack is posted. The dialog and which arguments are
            // not read.
            updateSelectedRecipientsListenerUseCase.messagingRepository
                .updateSelectedRecipients(emptyList())
            viewModel.actionEvent.postEvent(ComposeMessageViewModel.ComposeMessageAction.GoBack)
    }
}
