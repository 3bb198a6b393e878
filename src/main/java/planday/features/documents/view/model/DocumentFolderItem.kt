/*
 * Shows a document folder as a Groupie row on the shared document layout, with a folder icon, the
 * title and a pluralised document count, and calls the callback on tap.
 */
package planday.features.documents.view.model

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import planday.features.documents.R
import planday.features.documents.databinding.TableItemDocumentBinding


class DocumentFolderItem(val item: DocumentFolderViewData,
                          val onItemClick: () -> Unit
) : BindableItem<TableItemDocumentBinding>() {

    override fun getLayout(): Int = R.layout.table_item_document

    /**
     * Identity is the folder id. Content equality ignores the nested folders list, so a change
     * that only affects sub-folders does not rebind the row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is DocumentFolderItem && this.item.id == other.item.id

    /**
     * Content equality compares the shown title and document count of two DocumentFolderItems.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is DocumentFolderItem &&
            this.item.title == other.item.title && this.item.documentCount == other.item.documentCount

    override fun bind(viewBinding: TableItemDocumentBinding, position: Int) {
        viewBinding.apply {
            documentTitle.text = item.title
            documentIcon.setImageResource(R.drawable.ic_folder_blue)
            // getQuantityString picks the plural form by documentCount and also formats that count
            // into the string; for example, 3 selects the form for 3 and shows 3.
            documentCount.text = root.resources.getQuantityString(R.plurals.DocumentItems, item.documentCount, item.documentCount)
            root.setOnClickListener { onItemClick() }
        }
    }

    override fun initializeViewBinding(view: View): TableItemDocumentBinding = TableItemDocumentBinding.bind(view)
}
