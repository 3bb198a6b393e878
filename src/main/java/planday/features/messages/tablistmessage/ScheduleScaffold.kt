/*
 * Draws the Messages tab as a stateless composable: everything comes from the view state and every
 * action leaves through a callback. The only exception is a local flag for the folder dropdown.
 * The selected segment decides three things: which top-bar controls appear, whether the write
 * button is shown, and whether the body shows chat channels or the inbox. The dialog listing
 * sendable message types is drawn outside the Scaffold and stays open for as long as the view
 * state's flag is set.
 */
package planday.features.messages.tablistmessage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.ErrorContent
import io.getstream.chat.android.models.Channel
import planday.features.messages.MessageType
import planday.features.messages.R

/**
 * The Messages tab: the chat/inbox segments (only when chat is enabled), the folder picker of the
 * inbox, a button to write a new message, and the content of the selected segment. While the
 * view state asks for it, the message types the user may send are offered in a dialog.
 */
@Composable
fun ScheduleScaffold(
    viewState: TabListMessageChatViewState,
    onSegmentSelected: (MessageSegment) -> Unit,
    onCreateNewMessageClicked: () -> Unit,
    onFolderMenuItemClicked: (MessageFolderViewState?) -> Unit,
    onDismiss: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onPullToRefresh: () -> Unit,
    onDeleteMessageClicked: (Long?) -> Unit,
    onMessageClicked: (MessageViewState?) -> Unit,
    onScrolledToEndOfList: () -> Unit,
    onChannelClicked: (Channel) -> Unit,
    onViewInfoClicked: (Channel) -> Unit,
    onModalItemClicked: (MessageType) -> Unit,
) {
    // Only this composable opens and closes the folder menu, so the flag lives here and not in the
    // view state; it resets if this composable leaves the composition.
    var isFolderMenuOpen by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            Column {
                if (viewState.isChatEnabled) {
                    // The selected index is the enum ordinal and the tabs follow entries order, so
                    // both must keep the declaration order of MessageSegment. With chat disabled
                    // there are no tabs, yet selectedSegment still decides the content below.
                    TabRow(selectedTabIndex = viewState.selectedSegment.ordinal) {
                        MessageSegment.entries.forEach { segment ->
                            Tab(
                                selected = segment == viewState.selectedSegment,
                                onClick = { onSegmentSelected(segment) },
                                text = {
                                    Text(
                                        when (segment) {
                                            MessageSegment.CHAT -> viewState.chatSegmentLabel.asString()
                                            MessageSegment.MESSAGE -> viewState.inboxLabel.asString()
                                        }
                                    )
                                },
                            )
                        }
                    }
                }
                // The folder picker belongs to the inbox only; with the CHAT segment selected, the
                // top bar shows tabs alone.
                if (viewState.selectedSegment == MessageSegment.MESSAGE) {
                    Box {
                        TextButton(onClick = { isFolderMenuOpen = true }) {
                            // With no folder selected, the button shows the inbox label.
                            Text(viewState.selectedFolder?.asString() ?: viewState.inboxLabel.asString())
                        }
                        DropdownMenu(expanded = isFolderMenuOpen, onDismissRequest = { isFolderMenuOpen = false }) {
                            // Picking a folder first closes the menu and then reports the folder,
                            // so the menu is already gone by the time the view state changes.
                            viewState.folders.folders.folders.forEach { folder ->
                                DropdownMenuItem(
                                    text = { Text(folder.name.asString()) },
                                    onClick = {
                                        isFolderMenuOpen = false
                                        onFolderMenuItemClicked(folder)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        },
        floatingActionButton = {
            val canWrite = when (viewState.selectedSegment) {
                // On the chat segment, the button waits for the chat client to finish
                // initializing.
                MessageSegment.CHAT -> viewState.isChatInitialized
                // Either permission is enough. For example, a user who may send SMS but not
                // messages still sees the button.
                MessageSegment.MESSAGE -> viewState.isAllowedToSendMessage || viewState.isAllowedToSendSms
            }
            if (canWrite) {
                // The button only reports the click; the type dialog below appears only if the
                // view state then sets isMultiMessageModalOpen.
                FloatingActionButton(onClick = onCreateNewMessageClicked) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            when (viewState.selectedSegment) {
                // isLoading and isLoadingAsLastItem are always opposites here: a full loading
                // state before initialization, then only a trailing loading item. A missing portal
                // id is passed as an empty string.
                MessageSegment.CHAT -> ChatStateContent(
                    error = viewState.chatError,
                    isLoading = !viewState.isChatInitialized,
                    isLoadingAsLastItem = viewState.isChatInitialized,
                    chatPortalId = viewState.chatPortalId.orEmpty(),
                    onPrimaryAction = onChannelClicked,
                    onSecondaryAction = onViewInfoClicked,
                )

                // The full-screen error replaces the whole inbox list; its retry uses the same
                // callback that MessagingView receives.
                MessageSegment.MESSAGE -> if (viewState.isFullScreenErrorShowing) {
                    ErrorContent(primaryTextId = R.string.CommonTermListLoadErrorState, onRetry = onTryAgainClicked)
                } else {
                    MessagingView(
                        viewState = viewState,
                        onRefresh = onPullToRefresh,
                        onDeleteMessageClicked = onDeleteMessageClicked,
                        onMessageClicked = onMessageClicked,
                        onScrolledToEndOfList = onScrolledToEndOfList,
                        onTryAgainClicked = onTryAgainClicked,
                    )
                }
            }
        }
    }
    // The dialog has no confirm action. Picking an item only reports its type, so the dialog stays
    // until the view state clears the flag; a tap outside or a back press calls onDismiss.
    if (viewState.isMultiMessageModalOpen) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            text = {
                Column {
                    viewState.fabMenuItems.forEach { item ->
                        DropdownMenuItem(
                            leadingIcon = { Icon(painterResource(item.iconResource), contentDescription = null) },
                            text = { Text(stringResource(item.labelResource)) },
                            onClick = { onModalItemClicked(item.type) },
                        )
                    }
                }
            },
        )
    }
}
