// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channel
// .ChannelAttachmentsViewModelFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.AttachmentType

/**
 * Builds the [ChannelAttachmentsViewModel] of the channel [cid] for [attachmentTypes] (images and
 * videos when not given).
 */
public class ChannelAttachmentsViewModelFactory(
    private val cid: String,
    private val attachmentTypes: List<String> = listOf(AttachmentType.IMAGE, AttachmentType.VIDEO),
    private val localFilter: (Attachment) -> Boolean = { true },
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ChannelAttachmentsViewModel::class.java)) {
            "ChannelAttachmentsViewModelFactory can only create a ChannelAttachmentsViewModel, not ${modelClass.name}"
        }
        return ChannelAttachmentsViewModel(ChatClient.instance(), cid, attachmentTypes, localFilter) as T
    }
}
