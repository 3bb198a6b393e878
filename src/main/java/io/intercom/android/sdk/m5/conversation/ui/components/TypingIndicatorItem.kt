/*
 * Shows a typing indicator as an animated lazy-list item below a top gap and records its measured
 * height into the shared tailHeights map under its own key.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.animation.core.spring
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
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator

@Composable
internal fun LazyItemScope.TypingIndicatorItem(
    injectedTopGap: Float,
    botTypingState: CurrentlyTypingState?,
    tailHeights: SnapshotStateMap<String, Int>,
) {
    // onSizeChanged comes after all padding, so the stored height leaves out injectedTopGap, and
    // the side padding changes only width; animateItem fades in and out with a spring and, with
    // placementSpec null, does not animate moves.
    val typingIndicatorModifier = Modifier
        .padding(top = injectedTopGap.dp)
        .animateItem(
            fadeInSpec = spring(stiffness = 400f),
            placementSpec = null,
            fadeOutSpec = spring(stiffness = 400f),
        )
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp)
        .onSizeChanged(remember {
            { size: IntSize -> recordFinThinkingHeight(tailHeights, size) }
        })

    // A null botTypingState falls back to an ADMIN indicator with telemetry marked as not logged.
    TypingIndicator(
        modifier = typingIndicatorModifier,
        currentlyTypingState = botTypingState ?: CurrentlyTypingState(
            isTelemetryLogged = false,
            typingIndicatorType = TypingIndicatorType.ADMIN
        ),
        36.dp
    )
}

private fun recordFinThinkingHeight(tailHeights: SnapshotStateMap<String, Int>, size: IntSize) {
    // Each resize overwrites this entry with the latest height in pixels.
    tailHeights["fin_thinking"] = size.height
}
