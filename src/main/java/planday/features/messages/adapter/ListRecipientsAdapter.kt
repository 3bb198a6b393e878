/*
 * A Groupie adapter that gives the fast-scroll index and the section titles their text by asking
 * the view model for the text at each position.
 */
package planday.features.messages.adapter

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import planday.features.messages.viewmodel.ListRecipientsViewModel

class ListRecipientsAdapter(
    private val titleGetter: ListRecipientsViewModel
) : GroupAdapter<GroupieViewHolder>(), TextGetter, SectionTitleProvider {

    override fun getTextFromAdapter(position: Int): String {
        return titleGetter.getTextFromAdapter(position)
    }

    /**
     * Section titles reuse the same view model lookup as the index text, so the scroll bubble and
     * the index show matching labels.
     */
    override fun getSectionTitle(position: Int): String {
        return titleGetter.getTextFromAdapter(position)
    }
}
