// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.feature.channel.info): written
// from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.feature.channel.info

import io.getstream.chat.android.models.Member

/** What the user did on a channel info screen or in one of its modals. */
public sealed interface ChannelInfoViewAction {
    public data object PinnedMessagesClick : ChannelInfoViewAction
    public data object MediaAttachmentsClick : ChannelInfoViewAction
    public data object FilesAttachmentsClick : ChannelInfoViewAction
    public data class MemberClick(val member: Member) : ChannelInfoViewAction
    public data object LeaveChannelClick : ChannelInfoViewAction
    public data object LeaveChannelConfirmationClick : ChannelInfoViewAction
    public data object DeleteChannelClick : ChannelInfoViewAction
    public data object DeleteChannelConfirmationClick : ChannelInfoViewAction
    public data class RemoveMemberConfirmationClick(val memberId: String) : ChannelInfoViewAction
}
