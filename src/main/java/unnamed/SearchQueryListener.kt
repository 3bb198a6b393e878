/*
 * Handles each search bar text change by storing the raw text in the shared state and passing the
 * view model a query built from that text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import io.getstream.chat.android.compose.state.channels.list.SearchQuery
import io.getstream.chat.android.compose.ui.channels.SearchMode
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

/*
    search bar in channel list screen
 */

// Every variant handles the query in the same way.
class SearchQueryListener(
    val viewModel: ChannelListViewModel,
    val searchMode: SearchMode,
    val queryState: MutableState<String>,
    val variant: Int
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Stored before the blank check, so whitespace-only input is still kept exactly as typed.
        queryState.value = query

        // Blank text such as "  " sets SearchQuery.Empty whatever the mode; any mode other than
        // Channels or Messages also yields Empty.
        val searchQuery = if (query.isBlank()) {
            SearchQuery.Empty
        } else {
            when (searchMode) {
                SearchMode.Channels -> SearchQuery.Channels(query)
                SearchMode.Messages -> SearchQuery.Messages(query)
                else -> SearchQuery.Empty
            }
        }
        viewModel.setSearchQuery(searchQuery)
    }
}
