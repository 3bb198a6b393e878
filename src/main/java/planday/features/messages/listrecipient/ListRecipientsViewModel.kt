/*
 * Holds the recipients for the screen and sorts them once at construction by trimmed, upper-cased
 * name. It publishes them through one-shot LiveEvent streams for the count, the full list, search
 * results and UI events. refresh copies the sorted list into currentRecipients, which the search
 * watcher filters, and chooses the empty or non-empty state event. It also supplies the index
 * letter for a list position.
 */
package planday.features.messages.listrecipient

import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.base.fragment.BaseViewModelLegacy
import com.dorvofen.ui.custom.fastscrollindex.layout.TextGetter
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState

class ListRecipientsViewModel(
    private val data: RecipientsListViewState,
) : BaseViewModelLegacy(), TextGetter {

    /**
     * This is the list the search watcher filters. It stays empty until refresh runs.
     */
    var currentRecipients: List<RecipientViewData> = mutableListOf()

    val recipientCount = LiveEvent<Int>()
    val recipientList = LiveEvent<List<RecipientViewData>>()
    val searchResults = LiveEvent<List<RecipientViewData>>()
    val uiEvent = LiveEvent<Event>()

    /**
     * The sorted list is written back into data. Recipients with a null name sort first because
     * sortedBy places null keys first.
     */
    init {
        // Sort alphabetically by recipient name
        data.recipients = data.recipients.sortedBy { it.name?.uppercase()?.trim() }
    }

    sealed class Event {
        object ShowEmptyState : Event()
        object HideEmptyState : Event()

        object ShowSearchLayout : Event()
        object HideSearchLayout : Event()

        object HideSearchEmpty : Event()
        object ShowSearchEmpty : Event()
    }

    /**
     * Returns the upper-cased first letter of the trimmed name, for example " alice" gives "A".
     * Negative positions and null or blank names give a single space. recipientList must already
     * hold a value, so refresh has to run first.
     */
    override fun getTextFromAdapter(position: Int): String {
        return if (position >= 0) {
            recipientList.value!![position].name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: " "
        } else " "
    }

    fun refresh() {
        recipientCount.value = data.recipients.size
        currentRecipients = data.recipients
        recipientList.value = currentRecipients
        uiEvent.value = if (data.recipients.isEmpty()) {
            Event.ShowEmptyState
        } else {
            Event.HideEmptyState
        }
    }
}
