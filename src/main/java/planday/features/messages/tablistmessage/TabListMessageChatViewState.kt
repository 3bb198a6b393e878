/*
 * Holds the message tab screen state as an immutable data class: full-screen error, empty and
 * loading flags, message lists, folders, segment selection, send permissions and chat setup, plus
 * two labels built once from private unread counts.
 */
package planday.features.messages.tablistmessage

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

data class TabListMessageChatViewState(
    val isFullScreenErrorShowing: Boolean,
    val isFullScreenInternetConnectionErrorShowing: Boolean = false,
    val isFullScreenEmptyScreenShowing: Boolean,
    val isMultiMessageModalOpen: Boolean,
    val currentEmployeeId: Long,
    val messages: List<MessageViewState>,
    val forcedMessages: List<MessageViewState>? = null,
    val isLoading: Boolean,
    val isLoadingAsLastItem: Boolean,
    val isLastItemLoadingFailed: Boolean,
    val fabMenuItems: List<MessageTypeViewState>,
    val folders: FoldersViewState,
    val isAllowedToSendSms: Boolean,
    val isAllowedToSendMessage: Boolean,
    val selectedSegment: MessageSegment,
    val selectedFolder: PDString?,
    val isChatEnabled: Boolean,
    val isChatInitialized: Boolean,
    val chatError: String?,
    val chatPortalId: String?,
    private val unreadInboxCount: Int,
    private val unreadChatCount: Int,
) {
    /**
     * Built at construction, so copy() with a new unreadInboxCount rebuilds it; 3 unread gives the
     * Inbox text followed by " (3)".
     */
    val inboxLabel: PDStringBuilder = inboxLabel(unreadInboxCount)

    val chatSegmentLabel: PDString = chatSegmentLabel(unreadChatCount)

    companion object
}
