/*
 * A Groupie adapter for the recipients list that gets fast-scroll section titles by passing each
 * position's text lookup to ListRecipientsViewModel.
 */
package planday.features.messages.listrecipient

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

internal class ListRecipientsAdapter(titleGetter: ListRecipientsViewModel) :
    GroupAdapter<GroupieViewHolder>(),
    TextGetter by titleGetter,
    SectionTitleProvider {

    /**
     * getTextFromAdapter comes from the TextGetter that is handed to the view model.
     */
    override fun getSectionTitle(position: Int): String = getTextFromAdapter(position)
}
