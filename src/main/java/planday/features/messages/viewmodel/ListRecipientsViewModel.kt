/*
 * Backs a recipient list screen. On creation it sorts the recipients held in
 * RecipientsListViewState by name. updateRecipients then publishes the count, the list and an
 * empty-state event through LiveEvents. The fast-scroll index letter is read from the last
 * published list, so updateRecipients must run before the scroller asks for text.
 */
package planday.features.messages.viewmodel

import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter

import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class ListRecipientsViewModel(private val state: RecipientsListViewState): BaseViewModelLegacy(), TextGetter {

    abstract class Event {
        object ShowEmptyState: Event()
        object HideEmptyState: Event()
        object ShowSearchLayout: Event()
        object HideSearchLayout: Event()
        object ShowSearchEmpty: Event()
        object HideSearchEmpty: Event()
    }

    /**
     * Last list handed out by updateRecipients; it starts empty.
     */
    private var recipients: List<RecipientViewData> = arrayListOf()

    val itemCountEvent = LiveEvent<Int>()
    val recipientsEvent = LiveEvent<List<RecipientViewData>>()
    val actionEvent = LiveEvent<Any>()
    val emptyStateEvent = LiveEvent<Event>()

    init {
        // The sorted list is written back into state, so any other holder of that state sees the
        // new order. Null names sort first, so null, " alice", "Bob" sorts as null, " alice",
        // "Bob".
        state.recipients = state.recipients.sortedBy {
            it.name?.uppercase()?.trim()
        }
    }

    // Index letter for the fast scroller: first character of the recipient's name, upper-cased
    override fun getTextFromAdapter(position: Int): String {
        // A negative position yields a blank label instead of an index lookup.
        if (position < 0) {
            return " "
        }
        // Requires recipientsEvent to have been set by updateRecipients. A name that is null or
        // blank after trimming falls back to a space.
        val char = recipientsEvent.value!![position].name?.trim()?.firstOrNull()?.uppercaseChar()
        return char?.toString() ?: " "
    }

    fun updateRecipients() {
        // state.recipients is read at call time, so later changes to the state are published too.
        itemCountEvent.setValue(state.recipients.size)
        recipients = state.recipients
        recipientsEvent.setValue(recipients)

        emptyStateEvent.setValue(if (state.recipients.isEmpty()) Event.ShowEmptyState else Event.HideEmptyState)
    }
}
