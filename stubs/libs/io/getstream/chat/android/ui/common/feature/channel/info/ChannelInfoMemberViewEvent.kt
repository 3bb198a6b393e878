// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.feature.channel.info): written
// from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.feature.channel.info

import io.getstream.chat.android.models.Member

/** What the user picked in the member info modal. */
public sealed interface ChannelInfoMemberViewEvent {
    /** Write to the member; [distinctCid] is the existing direct channel with them, if any. */
    public data class MessageMember(val memberId: String, val distinctCid: String?) : ChannelInfoMemberViewEvent

    public data class RemoveMember(val member: Member) : ChannelInfoMemberViewEvent
}
