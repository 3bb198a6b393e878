/*
 * Renders one news attachment as a clickable card that shows its file name and file-type icon. A
 * click passes the attachment to the supplied listener, and list diffing treats two items as the
 * same row when their attachment guids match.
 */
package planday.feature.news.details.view

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.feature.news.R
import planday.feature.news.databinding.ItemAttachmentBinding
import planday.feature.news.details.viewmodel.AttachmentViewData

class AttachmentItem(
    val attachment: AttachmentViewData,
    val selectAttachmentListener: (AttachmentViewData) -> Unit
) : BindableItem<ItemAttachmentBinding>() {
    override fun initializeViewBinding(view: View) = ItemAttachmentBinding.bind(view)

    override fun getLayout() = R.layout.item_attachment

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the guid alone, so an item whose file name or icon changed is still matched
        // to its old row. An item of any other type is never the same.
        return if (other is AttachmentItem) this.attachment.guid == other.attachment.guid else false
    }

    override fun bind(viewBinding: ItemAttachmentBinding, position: Int) {
        viewBinding.apply {
            headline.text = attachment.fileName
            image.setImageResource(attachment.fileTypeImage)
            cardView.setOnClickListener {
                selectAttachmentListener(attachment)
            }
        }
    }
}
