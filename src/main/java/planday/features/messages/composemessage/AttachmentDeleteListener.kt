package planday.features.messages.composemessage

import android.content.DialogInterface
import planday.features.messages.viewmodel.viewdata.AttachmentViewData

class AttachmentDeleteListener(
    val f: ComposeMessageFragment,
    val attachment: AttachmentViewData
) : DialogInterface.OnClickListener {

    /**
     * The button index in which is ignored, so any click on this listener deletes the attachment.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val model = f.viewModel

        model.deleteAttachment(attachment)
    }
}
