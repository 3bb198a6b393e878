// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.feature.channel.attachments):
// written from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.feature.channel.attachments

import io.getstream.result.Error

/** One-shot events of the channel attachments screens. */
public sealed interface ChannelAttachmentsViewEvent {
    /** Loading the next page failed. */
    public data class LoadMoreError(val error: Error) : ChannelAttachmentsViewEvent
}
