/*
 * A row for one attachment on the compose screen. It shows the name, plus details in a color taken
 * from the view data. Its delete button appears only when the view data allows it, and a click on
 * it goes to ComposeMessageViewModel.onDeleteClick.
 */
package planday.features.messages.view.item

import android.view.View
import com.dorvofen.ui.utils.extensions.setPdText
import com.dorvofen.ui.utils.extensions.setPdTextColor
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.databinding.MessageAttachmentItemBinding
import planday.features.messages.viewmodel.viewdata.AttachmentViewData

class ComposeMessageAttachmentItem(
    listener: ComposeMessageViewModel,
    val attachmentViewData: AttachmentViewData
) : BindableItem<MessageAttachmentItemBinding>() {

    val listener: ComposeMessageViewModel = listener

    override fun getLayout() = R.layout.message_attachment_item

    /**
     * Row identity is decided by comparing AttachmentViewData with ==, so it follows that class's
     * equals.
     */
    override fun isSameAs(other: Item<*>) = other is ComposeMessageAttachmentItem &&
            this.attachmentViewData == other.attachmentViewData

    override fun bind(viewBinding: MessageAttachmentItemBinding, position: Int) {
        with(viewBinding) {
            attachmentName.text = attachmentViewData.name
            messageAttachmentDetails.setPdText(attachmentViewData.details)
            messageAttachmentDetails.setPdTextColor(attachmentViewData.textColor)
            deleteAttachmentIv.visibility = if (attachmentViewData.showDeleteButton) View.VISIBLE else View.GONE
            // The handler captures the data bound to this item, so the view model gets back
            // exactly the attachment this row shows.
            deleteAttachmentIv.setOnClickListener { listener.onDeleteClick(attachmentViewData) }
        }
    }

    override fun initializeViewBinding(view: View) = MessageAttachmentItemBinding.bind(view)
}
