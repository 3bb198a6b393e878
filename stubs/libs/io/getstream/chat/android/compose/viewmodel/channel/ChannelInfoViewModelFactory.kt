// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channel
// .ChannelInfoViewModelFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/** Builds the [ChannelInfoViewModel] of the channel [cid]. */
public class ChannelInfoViewModelFactory(
    private val context: Context,
    private val cid: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ChannelInfoViewModel::class.java)) {
            "ChannelInfoViewModelFactory can only create a ChannelInfoViewModel, not ${modelClass.name}"
        }
        return ChannelInfoViewModel(ChatClient.instance(), cid) as T
    }
}
