// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.pinned
// .PinnedMessageListViewModelFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.pinned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/** Builds the [PinnedMessageListViewModel] of the channel [channelCid]. */
public class PinnedMessageListViewModelFactory(
    private val channelCid: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PinnedMessageListViewModel::class.java)) {
            "PinnedMessageListViewModelFactory can only create a PinnedMessageListViewModel, not ${modelClass.name}"
        }
        return PinnedMessageListViewModel(ChatClient.instance(), channelCid) as T
    }
}
