/*
 * Shows the messages and chat tab as a Compose screen inside a fragment. The fragment keeps
 * employeeId and the notification flag through FragmentArgumentDelegate and hands them to a Koin
 * view model, which it asks to reselect the current folder on every resume.
 * TabListMessageChatContent collects that view model's state and connects each ChatView callback
 * to an action object that is built once per view model. ChatView, MessagingView and
 * ChatStateContent draw the scaffold, the swipeable message list and the chat channel list from
 * that state and report user input back through those callbacks.
 */
package planday.features.messages.tablistmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.utils.extensions.copyMargins
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import planday.features.messages.MessageType
import planday.features.messages.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.PDPullToRefreshBox
import com.dorvofen.ui.compose.SwipeActionsConfig
import com.dorvofen.ui.compose.SwipeDismissItem
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamDimens
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

/**
 * Implements KoinComponent only so getKoin can return the global Koin context.
 */
class TabListMessageChatFragment : Fragment(), KoinComponent {
    /**
     * Both values are held by FragmentArgumentDelegate and set in newInstance, so they are
     * readable before the view model is first created.
     */
    private var isOpenedFromNewMessageNotification: Boolean by FragmentArgumentDelegate()
    private var employeeId: Long by FragmentArgumentDelegate()

    /**
     * Koin's viewModel delegate is lazy, so the parameters lambda runs on first access and passes
     * employeeId and then the notification flag to the view model's definition.
     */
    private val viewModel: TabListMessageChatViewModel by viewModel(
        parameters = {
            parametersOf(
                employeeId,
                isOpenedFromNewMessageNotification,
            )
        },
    )

    companion object {
        // Lets Java callers write TabListMessageChatFragment.newInstance(...) without going
        // through Companion.
        @JvmStatic
        fun newInstance(
            employeeId: Long,
            isOpenedFromNewMessageNotification: Boolean,
        ) =
            TabListMessageChatFragment().apply {
                // The delegated properties must be set here, before any lifecycle callback,
                // because the view model factory reads them.
                this.employeeId = employeeId
                this.isOpenedFromNewMessageNotification = isOpenedFromNewMessageNotification
            }
    }

    /**
     * Resolves dependencies from the application-wide Koin context in GlobalContext instead of a
     * scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole UI is Compose, and the returned ComposeView is the fragment's root view.
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached, so the composition is tied to each view the fragment creates.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TabListMessageChatContent(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the folder contents are reloaded each time
        // the tab comes back to the foreground.
        viewModel.reselectFolder()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the bottom navigation height in pixels, truncated by toInt(), as the bottom
        // margin.
        view.copyMargins(
            bottomMarginPx = view.context.resources.getDimension(R.dimen.bottom_navigation_height).toInt(),
        )
    }
}

/**
 * Renders an error view, a centred spinner or the themed chat portal. Example: with error = null,
 * isLoading = true and isLoadingAsLastItem = true, the spinner branch is skipped and the channel
 * list is drawn.
 */
@Composable
internal fun ChatStateContent(
    error: String?,
    isLoading: Boolean,
    isLoadingAsLastItem: Boolean,
    chatPortalId: String,
    onPrimaryAction: (Channel) -> Unit,
    onSecondaryAction: (Channel) -> Unit,
) {
    // Branches are tried in order, so an error replaces any loading state. When there is no error
    // and isLoading is false, the channel list is drawn.
    when {
        // The error text itself is never displayed; only its presence matters, and it is replaced
        // by the generic list load error string.
        error != null -> ErrorContent(
            primaryTextId = R.string.CommonTermListLoadErrorState
        )

        // The full-screen spinner appears only for a load that is not marked as a last-item load.
        isLoading && !isLoadingAsLastItem -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }

        // Stream's chat theme, with colours, paddings and text styles taken from the Orbit theme
        else -> ChatTheme(
            isInDarkMode = false,
            colors = StreamColors.defaultColors().copy(
                textHighEmphasis = LocalOrbitColor.current.textPrimary,
                textLowEmphasis = LocalOrbitColor.current.textSecondary,
                borders = Color.Transparent,
                appBackground = LocalOrbitColor.current.background,
                primaryAccent = LocalOrbitColor.current.primary,
                errorAccent = LocalOrbitColor.current.error,
            ),
            dimens = StreamDimens.defaultDimens().copy(
                channelItemVerticalPadding = LocalSpacing.current.medium,
                channelItemHorizontalPadding = LocalSpacing.current.medium,
            ),
            typography = StreamTypography.defaultTypography().copy(
                body = LocalOrbitTypography.current.bodyM,
                bodyBold = LocalOrbitTypography.current.labelM,
                footnote = LocalOrbitTypography.current.bodyS,
            ),
        ) {
            // chatPortalId becomes portalType, and both channel actions are forwarded unchanged.
            SystemPortalScreenContent(
                portalType = chatPortalId,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction
            )
        }
    }
}

/**
 * Wraps the screen in OrbitTheme and forwards every callback to ScheduleScaffold.
 * onNewMessageClicked becomes onCreateNewMessageClicked and onModalDismissed becomes onDismiss.
 */
@Composable
fun ChatView(
    viewState: TabListMessageChatViewState,
    onChannelClicked: (Channel) -> Unit,
    onViewInfoClicked: (Channel) -> Unit,
    onNewMessageClicked: () -> Unit,
    onModalItemClicked: (MessageType) -> Unit,
    onModalDismissed: () -> Unit,
    onPullToRefresh: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onFolderMenuItemClicked: (MessageFolderViewState?) -> Unit,
    onDeleteMessageClicked: (Long?) -> Unit,
    onMessageClicked: (MessageViewState?) -> Unit,
    onScrolledToEndOfList: () -> Unit,
    onSegmentSelected: (MessageSegment) -> Unit,
) {
    OrbitTheme {
        ScheduleScaffold(
            viewState = viewState,
            onSegmentSelected = onSegmentSelected,
            onCreateNewMessageClicked = onNewMessageClicked,
            onFolderMenuItemClicked = onFolderMenuItemClicked,
            onDismiss = onModalDismissed,
            onTryAgainClicked = onTryAgainClicked,
            onPullToRefresh = onPullToRefresh,
            onDeleteMessageClicked = onDeleteMessageClicked,
            onMessageClicked = onMessageClicked,
            onScrolledToEndOfList = onScrolledToEndOfList,
            onChannelClicked = onChannelClicked,
            onViewInfoClicked = onViewInfoClicked,
            onModalItemClicked = onModalItemClicked
        )
    }
}

/**
 * The refresh indicator follows viewState.isLoading, so it stays visible for as long as the state
 * reports loading, whatever started that load.
 */
@Composable
internal fun MessagingView(
    viewState: TabListMessageChatViewState,
    onRefresh: () -> Unit,
    onDeleteMessageClicked: (Long?) -> Unit,
    onMessageClicked: (MessageViewState?) -> Unit,
    onScrolledToEndOfList: () -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    // Remembered so the pull offset survives recomposition.
    val pullToRefreshState = rememberPullToRefreshState()
    PDPullToRefreshBox(
        isRefreshing = viewState.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys are list positions, not message ids, so a message's key changes when an earlier
            // message is removed. The first SwipeActionsConfig uses defaults, and the second
            // carries the delete icon and calls onDeleteMessageClicked with this row's messageId.
            itemsIndexed(viewState.messages, key = { index, _ -> index }) { _, message ->
                // Swiping a message reveals the delete action
                SwipeDismissItem(
                    Modifier.animateItem(),
                    true,
                    SwipeActionsConfig(),
                    SwipeActionsConfig(
                        icon = Icons.Filled.Delete,
                        iconTint = LocalOrbitColor.current.background,
                        background = LocalOrbitColor.current.error,
                        onDismiss = { onDeleteMessageClicked(message.messageId) }
                    )
                ) {
                    // Tapping the row reports the whole message through onMessageClicked.
                    MessageDetailsItem(message, onMessageClicked)
                }
                HorizontalDivider()
            }
            // Trailing item after every message. When it is first composed, LaunchedEffect(Unit)
            // calls onScrolledToEndOfList once, and it calls again only if the item leaves
            // composition and returns. With an empty list it is composed at once, so a load is
            // triggered immediately.
            item {
                LaunchedEffect(Unit) {
                    onScrolledToEndOfList()
                }
            }
        }
    }
}

@Composable
private fun TabListMessageChatContent(viewModel: TabListMessageChatViewModel) {
    // collectAsState recomposes this function on each new state value from the view model.
    val viewState by viewModel.state.collectAsState()
    // ReselectFolderAction serves both pull-to-refresh and try again, and both of them call
    // reselectFolder.
    val reselectFolder = remember(viewModel) { ReselectFolderAction(viewModel) }
    val selectFolder = remember(viewModel) { FolderSelectedAction(viewModel) }
    val deleteMessage = remember(viewModel) { DeleteMessageAction(viewModel) }
    val openMessage = remember(viewModel) { MessageOpenedAction(viewModel) }
    // Segments are passed by ordinal: segment.ordinal goes in here, and SegmentSelectedAction maps
    // it back with MessageSegment.entries[index], which keeps the round trip consistent whatever
    // the enum order.
    val selectSegment = remember(viewModel) { SegmentSelectedAction(viewModel) }
    // The folder, delete and message lambdas drop null arguments before calling actions that take
    // non-null values. Unlike the remembered actions, these four lambdas are recreated on every
    // recomposition.
    ChatView(
        viewState = viewState,
        onChannelClicked = remember(viewModel) { OpenChatMessagesAction(viewModel) },
        onViewInfoClicked = remember(viewModel) { ChannelInfoAction(viewModel) },
        onNewMessageClicked = remember(viewModel) { SegmentBackAction(viewModel) },
        onModalItemClicked = remember(viewModel) { MessageTypeSelectedAction(viewModel) },
        onModalDismissed = remember(viewModel) { ClearStateAction(viewModel) },
        onPullToRefresh = reselectFolder,
        onTryAgainClicked = reselectFolder,
        onFolderMenuItemClicked = { folder -> folder?.let { selectFolder(it.folderId) } },
        onDeleteMessageClicked = { messageId -> messageId?.let { deleteMessage(it) } },
        onMessageClicked = { message -> message?.let { openMessage(it.messageId) } },
        onScrolledToEndOfList = remember(viewModel) { LoadMoreMessagesAction(viewModel) },
        onSegmentSelected = { segment -> selectSegment(segment.ordinal) },
    )
}
