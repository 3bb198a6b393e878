/*
 * Holds the whole message-list screen state as one immutable, parcelable value. Every field has a
 * default, so a bare constructor call gives a screen titled with the Messages string, with no
 * messages, nothing loading, an empty folder drawer and sending not allowed. Being a data class,
 * the state can be changed with copy(), which keeps every other field.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize

/**
 * forcedMessages is the only nullable list and starts as null, while messages starts empty; the
 * drawer default is built from 0 and an empty folder list.
 */
@Parcelize
data class MessageListViewState(
    val isFullScreenErrorShowing: Boolean = false,
    val isFullScreenInternetConnectionErrorShowing: Boolean = false,
    val isFullScreenEmptyScreenShowing: Boolean = false,
    val isScrimVisible: Boolean = false,
    val currentEmployeeId: Long = 0L,
    val screenTitle: PDString = PDString(R.string.Messages),
    val messages: List<MessageViewState> = emptyList(),
    val forcedMessages: ArrayList<MessageViewState>? = null,
    val isLoading: Boolean = false,
    val isLoadingAsLastItem: Boolean = false,
    val isLastItemLoadingFailed: Boolean = false,
    val fabMenuItems: List<MessageTypeViewState> = emptyList(),
    val drawerMenuFolders: SideNavigationViewState = SideNavigationViewState(
        0,
        MessageFoldersViewState(emptyList())
    ),
    val isAllowedToSendSms: Boolean = false,
    val isAllowedToSendMessage: Boolean = false
) : Parcelable
