/*
 * A read-only attachment row in the message detail screen. It reuses the compose attachment layout
 * but always hides the delete button. Tapping anywhere on the row asks MessageDetailViewModel to
 * open or download the attachment, identified by its guid and name.
 */
package planday.features.messages.view.item

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.MessageAttachmentItemBinding
import planday.features.messages.messagedetail.MessageDetailViewModel
import planday.features.messages.utils.AttachmentViewData

class ReadMessageAttachmentItem(
    val viewModel: MessageDetailViewModel,
    val attachmentViewData: AttachmentViewData
) : BindableItem<MessageAttachmentItemBinding>() {

    override fun getLayout() = R.layout.message_attachment_item

    override fun isSameAs(other: Item<*>) = other is ReadMessageAttachmentItem &&
            this.attachmentViewData == other.attachmentViewData

    override fun bind(viewBinding: MessageAttachmentItemBinding, position: Int) {
        with(viewBinding) {
            attachmentName.text = attachmentViewData.name
            // The details are resolved to text with the binding's context, not set as a resource
            // reference.
            messageAttachmentDetails.text = attachmentViewData.details.resolveIn(context)
            deleteAttachmentIv.visibility = View.GONE
            root.setOnClickListener { viewModel.openOrDownloadAttachment(attachmentViewData.guid, attachmentViewData.name) }
        }
    }

    override fun initializeViewBinding(view: View) = MessageAttachmentItemBinding.bind(view)
}
