/*
 * Builds the channel list screen on the Stream Chat Compose SDK. ChannelsScreen picks a
 * ChannelListViewModel factory, obtains the view model, and stacks ChannelListScreen, an animated
 * message overlay and the action dialog in one Box. The view model is the shared state: its user
 * and connectionState flows are collected as Compose state, and its selectedChannel drives both
 * the overlay and the back handling. Its activeChannelAction decides which confirmation dialog
 * showChannelActionDialog draws, and that dialog is composed last in the Box.
 */
package planday.features.messages.tablistmessage

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.channels.SearchMode
import io.getstream.chat.android.compose.ui.components.SimpleDialog
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.channels.actions.DeleteConversation
import io.getstream.chat.android.ui.common.state.channels.actions.LeaveGroup
import planday.features.messages.R
import unnamed.ChannelListActionLambda
import unnamed.ChatCallbackHandler
import unnamed.ComposeContentLambda11
import unnamed.ComposeScreenLambda3
import unnamed.DefaultValueSupplier3
import unnamed.DeleteChannelAction
import unnamed.LeaveGroupChannelAction
import unnamed.MessageComposableLambda

/**
 * Shows a confirmation dialog only when activeChannelAction is LeaveGroup or DeleteConversation;
 * any other value composes nothing. The message text embeds the channel name formatted for me,
 * which may be null. Both dialogs are padded by 16dp and pass confirm and dismiss handling to
 * action objects remembered against the view model.
 */
@Composable
public fun showChannelActionDialog(channelListViewModel: ChannelListViewModel, me: User?) {
    val selectedChannelValue = channelListViewModel.activeChannelAction
    if (selectedChannelValue is LeaveGroup) {
        val title =
            stringResource(id = R.string.stream_compose_selected_channel_menu_leave_group_confirmation_title)
        val message = stringResource(
            id = R.string.stream_compose_selected_channel_menu_leave_group_confirmation_message,
            ChatTheme.channelNameFormatter.formatChannelName(selectedChannelValue.channel, me)
        )
        // Keyed only on channelListViewModel, so the object built on the first composition with
        // this view model is reused across recompositions.
        val confirmAction = remember(channelListViewModel) {
            LeaveGroupChannelAction(channelListViewModel, selectedChannelValue, 0)
        }
        val dismissAction =
            remember(channelListViewModel) { ChannelListActionLambda(channelListViewModel, 4) }
        SimpleDialog(
            title,
            message,
            confirmAction,
            dismissAction,
            Modifier.padding(16.dp)
        )
    } else if (selectedChannelValue is DeleteConversation) {
        val title = stringResource(
            id = R.string.stream_compose_selected_channel_menu_delete_conversation_confirmation_title
        )
        val message = stringResource(
            id = R.string.stream_compose_selected_channel_menu_delete_conversation_confirmation_message,
            ChatTheme.channelNameFormatter.formatChannelName(selectedChannelValue.channel, me)
        )
        val confirmAction = remember(channelListViewModel) {
            DeleteChannelAction(channelListViewModel, selectedChannelValue, 0)
        }
        val dismissAction =
            remember(channelListViewModel) { ChannelListActionLambda(channelListViewModel, 5) }
        SimpleDialog(
            title,
            message,
            confirmAction,
            dismissAction,
            Modifier.padding(16.dp)
        )
    }
}

/**
 * A Scaffold whose top bar receives the user and connectionState State objects rather than their
 * values, so those values are read inside that content. The body gets the scaffold padding, the
 * search mode, both channel callbacks and filtersValue.
 */
@Composable
public fun ChannelListScreen(
    channelListViewModel: ChannelListViewModel,
    canCreateChannel: Boolean,
    searchMode: SearchMode,
    onChannelCreate: () -> Unit,
    onBackPressed: () -> Unit,
    onSelectedChannel: (Channel) -> Unit,
    onChannelAction: (Channel) -> Unit
) {
    val me = channelListViewModel.user.collectAsState()
    val searchQueryValue = channelListViewModel.connectionState.collectAsState()
    // The init block runs only when no saved value is restored for this call site.
    val filtersValue = rememberSaveable(
        init = remember(channelListViewModel) { ChannelListActionLambda(channelListViewModel, 1) }
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(1.0f),
        topBar = {
            ComposeContentLambda11(
                canCreateChannel,
                onBackPressed,
                onChannelCreate,
                me,
                searchQueryValue,
                0
            ).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        ComposeScreenLambda3(
            searchMode,
            channelListViewModel,
            onSelectedChannel,
            onChannelAction,
            filtersValue
        ).invoke(paddingValues, currentComposer, 0)
    }
}

@Composable
public fun ChannelsScreen(
    channelDeepLinkTeam: String?,
    channelTitle: String = "Stream Chat",
    canCreateChannel: Boolean,
    searchMode: SearchMode,
    onBackPressed: () -> Unit = DefaultValueSupplier3(12),
    onCreateChannelClick: () -> Unit = DefaultValueSupplier3(14),
    onChannelClick: (Channel) -> Unit,
    onChannelLongItemClick: (Channel) -> Unit = ChatCallbackHandler(16),
    onSelectedChannel: (Channel) -> Unit
) {
    // Recomputed only when channelDeepLinkTeam changes. Example: team "ops" with signed-in user id
    // "u1" gives and(eq("team","ops"), in("members",["u1"])). With no current user only
    // eq("team","ops") is used, and a null team uses the factory's default filters.
    val factory = remember(channelDeepLinkTeam) {
        if (channelDeepLinkTeam != null) {
            // Channels of the given team, limited to the current user's memberships when signed in
            val meId = ChatClient.instance().getCurrentUser()?.id
            val teamNameFilter = Filters.eq("team", channelDeepLinkTeam)
            ChannelViewModelFactory(
                filters = if (meId != null) {
                    Filters.and(
                        teamNameFilter,
                        Filters.`in`("members", listOf(meId))
                    )
                } else {
                    teamNameFilter
                }
            )
        } else {
            ChannelViewModelFactory()
        }
    }
    // viewModel() returns the ChannelListViewModel already created for this owner if there is one,
    // so the factory only takes effect on first creation.
    val channelListViewModel: ChannelListViewModel =
        viewModel(ChannelListViewModel::class.java, factory = factory)
    // Read from selectedChannel.value on each composition. The Channel() fallback keeps the
    // overlay code working with a non-null channel when nothing is selected.
    val channelViewModel: Channel =
        channelListViewModel.selectedChannel.value ?: Channel()
    val onBack = remember(channelListViewModel) { ChannelListActionLambda(channelListViewModel, 3) }
    // Back presses are intercepted only while a channel is selected; with no selection they fall
    // through to other handlers.
    BackHandler(enabled = channelListViewModel.selectedChannel.value != null, onBack = onBack)
    Box(
        modifier = Modifier
            .fillMaxSize(1.0f)
            .testTag("Stream_ChannelsScreen")
    ) {
        // Composed first, so the overlay and the dialog below are drawn above the list.
        ChannelListScreen(
            channelListViewModel,
            canCreateChannel,
            searchMode,
            onCreateChannelClick,
            onBackPressed,
            onChannelClick,
            onChannelLongItemClick
        )
        val me = channelListViewModel.user.collectAsState()
        // The overlay is shown only while the chosen channel has a non-empty cid. It fades in with
        // the default spec and fades out over 150 ms.
        AnimatedVisibility(
            visible = channelViewModel.cid.length > 0,
            enter = fadeIn(),
            exit = fadeOut(animationSpec = tween(durationMillis = 150))
        ) {
            MessageComposableLambda(channelListViewModel, channelViewModel, me, onSelectedChannel)
                .invoke(this, currentComposer, 0)
        }
        // Composed on every pass, but it draws nothing unless the view model holds a leave or
        // delete action.
        showChannelActionDialog(channelListViewModel, me.value)
    }
}
