/*
 * Dialog click listener that deletes the stored attachment through the fragment's view model,
 * whichever button index the dialog reports.
 */
package planday.features.messages.composemessage

import android.content.DialogInterface
import planday.features.messages.viewmodel.viewdata.AttachmentViewData

class AttachmentDeleteListener(
    val fragment: ComposeMessageFragment,
    val attachment: AttachmentViewData
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val model = fragment.viewModel

        model.deleteAttachment(attachment)
    }
}
