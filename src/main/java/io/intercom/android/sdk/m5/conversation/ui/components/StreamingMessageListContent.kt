/*
 * Lays out a chat conversation's message list during AI streaming and keeps its scroll position in
 * step with new messages, the keyboard and the answer being streamed. When a new exchange gets an
 * anchor, the anchor row is scrolled near the top of the viewport. A spacer at the end of the list
 * fills whatever viewport height the measured rows below the anchor leave free, so the anchor can
 * stay up there while the answer is short. The shared tailHeights map feeds that spacer. Several
 * effects handle automatic scrolling to the bottom, and a jump-to-bottom button appears when the
 * end of the list is off screen.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import android.content.Context
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.components.poweredByBadgeHeight
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.JumpToBottomButtonState
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.streaming.StreamingMessageState
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerHalfSize
import io.intercom.android.sdk.m5.conversation.utils.keyboardAsState
import io.intercom.android.sdk.models.InlineSource
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import io.intercom.android.sdk.models.Source
import io.intercom.android.sdk.ui.common.IntercomArrangement
import io.intercom.android.sdk.ui.component.JumpToBottom
import io.intercom.android.sdk.ui.theme.IntercomTheme
import io.intercom.android.sdk.utilities.generateTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Renders the scrollable [LazyColumn] portion of the streaming message list,
 * including content rows, the optional fin-thinking and streaming items, and the jump-to-bottom FAB.
 */
@Composable
internal fun BoxWithConstraintsScope.StreamingMessageListContent(
    rows: List<ContentRow>,
    lazyListState: LazyListState,
    anchorKey: String?,
    anchorRow: ContentRow.BubbleMessageRow?,
    anchorIndex: Int,
    hasAnchoredExchange: MutableState<Boolean>,
    isStreamingActive: State<Boolean>,
    showFinThinking: Boolean,
    isIntercomBadgeVisible: Boolean,
    addComposerPadding: Boolean,
    bottomPinnedRowChildIndex: Int?,
    streamingSlotIndex: Int,
    injectedTopGap: Float,
    botTypingState: CurrentlyTypingState?,
    streamingStateFlow: StateFlow<StreamingMessageState>?,
    navigateToTicketDetail: () -> Unit,
    onSuggestionClick: (ReplySuggestion) -> Unit,
    onReplyClicked: (ReplyOption) -> Unit,
    context: Context,
    onRetryMessageClicked: (Part) -> Unit,
    onSubmitAttribute: (AttributeData) -> Unit,
    onRetryMediaClicked: (PendingMessage.FailedMediaUploadData) -> Unit,
    onCreateTicket: (TicketType) -> Unit,
    onInlineSourcesClick: (inlineSources: List<InlineSource>, ordered: List<Source>) -> Unit,
    showReportAiAnswerButton: Boolean,
    onReportAiAnswer: () -> Unit,
    navigateToAnotherConversation: (conversationId: String) -> Unit,
    isFooterNoticeActive: Boolean,
    jumpToBottomButtonState: JumpToBottomButtonState?,
    coroutineScope: CoroutineScope,
    onJumpToBottomButtonClicked: (unreadMessages: Int) -> Unit,
    tailHeights: SnapshotStateMap<String, Int>,
) {
    val density = LocalDensity.current
    // Viewport height in px, the upper bound for the anchor spacer.
    val viewportHeightPx = with(density) { maxHeight.toPx() }
    // A small gap, passed as a negative offset when scrolling to the anchor, so the anchor row
    // sits 8dp below the top edge of the viewport instead of touching it.
    val composerGapPx = with(density) { 8.dp.roundToPx() }

    // Uses rememberSaveable so the flag survives Activity recreation.
    val hasScrolledAwayFromExchange = rememberSaveable { mutableStateOf(false) }
    // Keyed on emptiness, not on rows, so this runs at first composition and again only when the
    // list flips between empty and non-empty. The check reads the layout that is current at that
    // moment.
    LaunchedEffect(rows.isNotEmpty()) {
        if (rows.isEmpty()) return@LaunchedEffect
        val lastRowKey = rows.last().key
        if (!hasScrolledAwayFromExchange.value &&
            lazyListState.layoutInfo.visibleItemsInfo.none { it.key == lastRowKey }
        ) {
            // The latest row is already off-screen on entry.
            hasScrolledAwayFromExchange.value = true
        }
    }

    // Runs once for each new anchorKey. It marks the exchange as anchored, which turns on the tail
    // spacer, and then jumps without animation so the anchor row lands at the top with the gap
    // above it.
    LaunchedEffect(anchorKey) {
        if (anchorRow == null || anchorIndex < 0) return@LaunchedEffect
        hasAnchoredExchange.value = true
        lazyListState.scrollToItem(anchorIndex, -composerGapPx)
    }

    // Starts as true and then mirrors canScrollForward. Any scroll that reaches the end of the
    // list counts as pinned, and any content added below the viewport unpins it.
    var isPinnedToBottom by remember { mutableStateOf(true) }
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.canScrollForward }
            .collect { canScrollForward -> isPinnedToBottom = !canScrollForward }
    }

    // Auto-scrolls to the last row only when the list is pinned and nothing is streaming. It also
    // needs the user to have scrolled away from the exchange, or the anchor index to lie past the
    // rows. Otherwise, while a valid anchor is inside the list, the anchored position is kept.
    LaunchedEffect(rows) {
        if (rows.isEmpty() || !isPinnedToBottom || isStreamingActive.value) return@LaunchedEffect
        if (hasScrolledAwayFromExchange.value || anchorIndex >= rows.size) {
            lazyListState.animateScrollToItem(rows.lastIndex)
        }
    }

    // Height left for the anchor spacer once the tail rows below the anchor are measured.
    val tailSpacerHeightPx by remember(
        anchorKey,
        rows,
        isStreamingActive.value,
        hasAnchoredExchange.value,
        showFinThinking,
        viewportHeightPx,
    ) {
        // derivedStateOf also reads tailHeights and the two states inside, so the spacer shrinks
        // as tail items report their heights. The remember keys rebuild it when the inputs passed
        // by value change.
        derivedStateOf {
            tailHeightRemainder(
                anchorKey, rows, anchorIndex, showFinThinking,
                tailHeights, viewportHeightPx, hasAnchoredExchange, isStreamingActive,
            )
        }
    }
    // While this holds, the spacer controls the bottom of the list, so the keyboard offset effects
    // below do nothing.
    val showViewportSizedTailPadding =
        hasAnchoredExchange.value && anchorKey != null && tailSpacerHeightPx > 0f
    val keyboardState by keyboardAsState()
    var keyboardScrollOffsetPx by remember { mutableFloatStateOf(0f) }

    val badgeHeightOverlap = if (isIntercomBadgeVisible) {
        with(density) {
            poweredByBadgeHeight.toPx()
        }
    } else {
        0f
    }

    // Once the keyboard is fully shown and the list is at its end, it scrolls further by the badge
    // height. scrollBy returns the amount it actually consumed, and that amount is added up so it
    // can be undone exactly.
    LaunchedEffect(
        keyboardState.isVisible,
        keyboardState.isAnimating,
        showViewportSizedTailPadding,
    ) {
        if (showViewportSizedTailPadding || keyboardState.isAnimating || !keyboardState.isVisible) {
            return@LaunchedEffect
        }
        if (!lazyListState.canScrollForward && badgeHeightOverlap > 0f) {
            keyboardScrollOffsetPx += lazyListState.scrollBy(badgeHeightOverlap)
        }
    }

    // When the keyboard is dismissed, it scrolls back by the total offset added above and resets
    // it to zero. This restores the position from before the keyboard opened.
    LaunchedEffect(keyboardState.isDismissed) {
        if (!keyboardState.isDismissed) return@LaunchedEffect
        if (showViewportSizedTailPadding) return@LaunchedEffect
        if (keyboardScrollOffsetPx != 0f) {
            lazyListState.scrollBy(-keyboardScrollOffsetPx)
            keyboardScrollOffsetPx = 0f
        }
    }

    val consumableTopPadding = 16.dp
    val additionalBottomPadding = if (addComposerPadding) ComposerHalfSize else 0.dp

    val lastRow = rows.lastOrNull()
    // Footer notices, composer suggestions and quick replies are pinned to the bottom of a list
    // too short to fill the screen. itemAtBottom is used when it returns an arrangement. When it
    // returns null, or no child index is given, the list falls back to top alignment.
    val isLastItemAnchoredStatic = lastRow is ContentRow.FooterNoticeRow ||
        lastRow is ContentRow.ComposerSuggestionRow ||
        lastRow is ContentRow.QuickRepliesRow
    val listBottomArrangement = if (isLastItemAnchoredStatic && bottomPinnedRowChildIndex != null) {
        IntercomArrangement.itemAtBottom(bottomPinnedRowChildIndex) ?: Arrangement.Top
    } else {
        Arrangement.Top
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(
            bottom = consumableTopPadding + additionalBottomPadding,
        ),
        verticalArrangement = listBottomArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fin-thinking and streaming items are inserted right before the row at the streaming slot.
        rows.forEachIndexed { index, row ->
            if (index == streamingSlotIndex) {
                // This branch only runs when streamingSlotIndex is inside the rows, so these keys
                // are emitted at most once. The literal keys must match the ones
                // tailHeightRemainder looks up.
                if (showFinThinking) {
                    item(key = "fin_thinking") {
                        FinThinkingHeightItem(
                            injectedTopGap, botTypingState, tailHeights,
                        )
                    }
                }
                if (isStreamingActive.value) {
                    item(key = "streaming_message") {
                        StreamingMessageHeightItem(
                            injectedTopGap, streamingStateFlow, tailHeights,
                        )
                    }
                }
            }
            // Row keys have to stay unique and must not clash with "fin_thinking",
            // "streaming_message" or "anchor_spacer". LazyColumn rejects duplicate keys.
            item(key = row.key) {
                MessageRowItem(
                    row = row,
                    index = index,
                    rows = rows,
                    anchorIndex = anchorIndex,
                    navigateToTicketDetail = navigateToTicketDetail,
                    onSuggestionClick = onSuggestionClick,
                    onReplyClicked = onReplyClicked,
                    context = context,
                    onRetryMessageClicked = onRetryMessageClicked,
                    onSubmitAttribute = onSubmitAttribute,
                    onRetryMediaClicked = onRetryMediaClicked,
                    onCreateTicket = onCreateTicket,
                    onInlineSourcesClick = onInlineSourcesClick,
                    showReportAiAnswerButton = showReportAiAnswerButton,
                    onReportAiAnswer = onReportAiAnswer,
                    navigateToAnotherConversation = navigateToAnotherConversation,
                    tailHeights = tailHeights,
                )
            }
        }

        // Streaming slot past the last row: append the items at the end.
        if (streamingSlotIndex >= rows.size) {
            // Handles a slot equal to or past rows.size. A negative slot matches neither branch,
            // so in that case no thinking or streaming item is shown.
            if (showFinThinking) {
                item(key = "fin_thinking") {
                    FinThinkingTailItem(
                        injectedTopGap, botTypingState, tailHeights,
                    )
                }
            }
            if (isStreamingActive.value) {
                item(key = "streaming_message") {
                    StreamingMessageTailItem(
                        injectedTopGap, streamingStateFlow, tailHeights,
                    )
                }
            }
        }

        // Always the final item. Its height is the computed remainder, and its key is what
        // isAnchorSpacerOffscreen uses to tell that the bottom is out of view.
        item(key = "anchor_spacer") {
            AnchorSpacerItem(
                density = density,
                tailHeight = tailSpacerHeightPx,
            )
        }
    }

    // Keyed on the footer flag. It still updates on scroll, because the derived state reads
    // canScrollForward and layoutInfo.
    val showJumpToBottom by remember(isFooterNoticeActive) {
        derivedStateOf { isAnchorSpacerOffscreen(isFooterNoticeActive, lazyListState) }
    }
    if (showJumpToBottom) {
        val modifierWithBottomPadding = Modifier
            .padding(
                start = 24.dp, top = 8.dp, end = 24.dp,
                bottom = if (addComposerPadding) ComposerHalfSize else 0.dp,
            )
            .align(Alignment.BottomCenter)

        JumpToBottom(
            modifier = modifierWithBottomPadding,
            unreadMessagesCount = jumpToBottomButtonState?.unreadMessages?.takeIf { it > 0 }?.toString(),
            badgeBackgroundColor = IntercomTheme.colors.badge,
            badgeTextColor = IntercomTheme.colors.badge.generateTextColor(),
            onClick = {
                coroutineScope.launch {
                    // Launched in the coroutine scope passed in by the caller, not in this
                    // composable's own effect scope.
                    scrollToBottomOnJump(
                        rows, jumpToBottomButtonState, density, lazyListState,
                        onJumpToBottomButtonClicked, showFinThinking, streamingSlotIndex, isStreamingActive,
                    )
                }
            },
        )
    }
}

// Viewport height minus the measured heights of the rows from the anchor onwards,
// plus the streaming and fin-thinking items when shown. Never below zero.
private fun tailHeightRemainder(
    anchorKey: String?,
    rows: List<ContentRow>,
    anchorIndex: Int,
    showFinThinking: Boolean,
    tailHeights: SnapshotStateMap<String, Int>,
    viewportHeightPx: Float,
    hasAnchoredExchange: MutableState<Boolean>,
    isStreamingActive: State<Boolean>,
): Float {
    // Without an anchor, or before the anchoring effect has set the flag, there is no spacer.
    // Otherwise subList needs anchorIndex to be between 0 and rows.size.
    if (anchorKey == null || !hasAnchoredExchange.value) return 0f
    val tailKeys = HashSet<String>()
    rows.subList(anchorIndex, rows.size).forEach { tailKeys.add(it.key) }
    if (isStreamingActive.value) tailKeys.add("streaming_message")
    if (showFinThinking) tailKeys.add("fin_thinking")
    // Tail keys with no measured height yet add nothing to the sum. This means the spacer starts
    // at about the full viewport height and shrinks as heights arrive. For example, with a 2000px
    // viewport, rows measuring 600px and a streaming item of 300px, the remainder is 1100px. If
    // the tail measures 2500px, the result is clamped to 0.
    val relevant = tailHeights.filterKeys { tailKeys.contains(it) }
    val accumulatedHeight = relevant.values.sum()
    val remainder = viewportHeightPx - accumulatedHeight
    return if (remainder < 0f) 0f else remainder
}

// True when the list can scroll further down and the anchor spacer is not on screen.
private fun isAnchorSpacerOffscreen(
    isFooterNoticeActive: Boolean,
    lazyListState: LazyListState,
): Boolean {
    // An active footer notice always hides the button.
    if (isFooterNoticeActive) return false
    // At the end of the list there is nothing to jump to.
    if (!lazyListState.canScrollForward) return false
    val visibleItems = lazyListState.layoutInfo.visibleItemsInfo
    // An empty visible list counts as off screen, so the button is shown in that case too.
    return visibleItems.isEmpty() || visibleItems.none { it.key == "anchor_spacer" }
}
