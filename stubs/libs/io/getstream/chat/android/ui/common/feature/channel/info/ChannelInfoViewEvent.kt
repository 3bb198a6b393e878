// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.feature.channel.info): written
// from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.feature.channel.info

import io.getstream.chat.android.models.Member

/** One-shot events of the channel info screens: navigation, modals to show, and failures. */
public sealed interface ChannelInfoViewEvent {

    /** Navigation the host screen carries out. */
    public sealed interface Navigation : ChannelInfoViewEvent

    public data object NavigateUp : Navigation
    public data object NavigateToPinnedMessages : Navigation
    public data object NavigateToMediaAttachments : Navigation
    public data object NavigateToFilesAttachments : Navigation

    /** Open the existing channel [cid] (e.g. the direct channel with a member). */
    public data class NavigateToChannel(val cid: String) : Navigation

    /** No direct channel with [memberId] exists yet; the host creates one. */
    public data class NavigateToDraftChannel(val memberId: String) : Navigation

    /** A modal the screen shows through ChatComponentFactory.ChannelInfoScreenModal. */
    public sealed interface Modal : ChannelInfoViewEvent

    public data class MemberInfoModal(val cid: String, val member: Member) : Modal
    public data class RemoveMemberModal(val member: Member) : Modal
    public data object LeaveChannelModal : Modal
    public data object DeleteChannelModal : Modal

    /** A failed action. */
    public sealed interface Error : ChannelInfoViewEvent

    public data object LeaveChannelError : Error
    public data object DeleteChannelError : Error
    public data object RemoveMemberError : Error
}
