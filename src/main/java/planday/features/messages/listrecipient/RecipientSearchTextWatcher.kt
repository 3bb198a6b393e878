/*
 * Filters the view model's currentRecipients each time the search text changes, acting only in
 * afterTextChanged. It publishes the matches and the matching empty-search event back to the view
 * model.
 */
package planday.features.messages.listrecipient

import android.text.Editable
import android.text.TextWatcher

class RecipientSearchTextWatcher(
    private val fragment: ListRecipientsFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(after: Editable?) {
        fragment.viewModel.apply {
            val searchText = after.toString()
            val searchRecipients = searchResults
            val event = uiEvent

            // Empty text sets empty results, which also empties the adapter, and shows the result
            // widgets again.
            if (searchText.isEmpty()) {
                searchRecipients.value = mutableListOf()
                event.value = ListRecipientsViewModel.Event.HideSearchEmpty
            } else {
                // Case-insensitive substring match, for example "li" matches "Alice". Recipients
                // with a null name never match.
                val finalSearchResults = currentRecipients.filter {
                    it.name?.lowercase()?.contains(searchText.lowercase(), ignoreCase = false) == true
                }

                // When nothing matches, only ShowSearchEmpty is sent and searchResults keeps its
                // previous value.
                if (finalSearchResults.isEmpty()) {
                    event.value = ListRecipientsViewModel.Event.ShowSearchEmpty
                    return
                }

                event.value = ListRecipientsViewModel.Event.HideSearchEmpty
                searchRecipients.value = finalSearchResults
            }
        }
    }
}
