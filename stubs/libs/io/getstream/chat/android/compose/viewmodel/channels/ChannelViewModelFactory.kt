// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channels
// .ChannelViewModelFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.FilterObject

/** Builds the [ChannelListViewModel] listing the channels that match [filters]. */
public class ChannelViewModelFactory(
    private val chatClient: ChatClient = ChatClient.instance(),
    private val filters: FilterObject? = null,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ChannelListViewModel::class.java)) {
            "ChannelViewModelFactory can only create a ChannelListViewModel, not ${modelClass.name}"
        }
        return ChannelListViewModel(chatClient, filters) as T
    }
}
