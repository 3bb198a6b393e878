/*
 * Renders the live streaming message as a full-width lazy-list item pushed down by a top gap, and
 * writes its measured height into the shared tailHeights map under a fixed key whenever its size
 * changes.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.streaming.StreamingMessageState
import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContent
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun LazyItemScope.StreamingMessageItem(
    injectedTopGap: Float,
    streamingStateFlow: StateFlow<StreamingMessageState>,
    tailHeights: SnapshotStateMap<String, Int>,
) {
    // onSizeChanged comes after the top padding, so it measures the content only: a 200 px body
    // stores 200, not 200 plus the gap. remember keeps one callback instance across
    // recompositions.
    val streamingModifier = Modifier
        .fillMaxWidth()
        .padding(top = injectedTopGap.dp)
        .onSizeChanged(remember {
            { size: IntSize -> recordStreamingMessageHeight(tailHeights, size) }
        })

    StreamingMessageContent(
        streamingStateFlow = streamingStateFlow,
        modifier = streamingModifier,
        shouldDisableBubbleClicking = true,
    )
}

private fun recordStreamingMessageHeight(tailHeights: SnapshotStateMap<String, Int>, size: IntSize) {
    // Each resize overwrites the same key, so the map holds only the latest height, in pixels.
    tailHeights["streaming_message"] = size.height
}
