package planday.features.documents.view.model

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import planday.features.documents.R
import planday.features.documents.databinding.TableItemDocumentBinding


class DocumentFileItem(val item: DocumentFileViewData, val onItemClick: () -> Unit)
    : BindableItem<TableItemDocumentBinding>() {

    override fun getLayout(): Int = R.layout.table_item_document

    /**
     * Identity is the file id, so updates keep the same row for the same document.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is DocumentFileItem && this.item.id == other.item.id

    /**
     * Content equality compares the view data, so a changed document is rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is DocumentFileItem && this.item == other.item

    override fun bind(viewBinding: TableItemDocumentBinding, position: Int) {
        viewBinding.apply {
            documentTitle.text = item.title
            // Files always show the file icon and no count; the count is cleared because a row
            // that showed a folder may be reused here.
            documentIcon.setImageResource(R.drawable.ic_docs_file)
            documentCount.text = null
            root.setOnClickListener { onItemClick() }
        }
    }

    override fun initializeViewBinding(view: View): TableItemDocumentBinding = TableItemDocumentBinding.bind(view)
}
