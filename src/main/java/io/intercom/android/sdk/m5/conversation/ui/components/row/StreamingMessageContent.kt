/*
 * Renders a message that is still streaming. It collects a state flow and, only while the state is
 * Streaming, passes the revealed blocks, the in-progress part and the caught-up flag to
 * FinStreamingRow. StreamingRevealBlock draws a single block. It fades the block in once when the
 * block first enters composition. While isCaughtUp is false, it also masks the block's right edge
 * with a horizontal gradient. Both effects are animated Compose state, so recomposition drives
 * them.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.streaming.StreamingMessageState
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Metadata
import io.intercom.android.sdk.survey.block.BlockRenderData
import io.intercom.android.sdk.survey.block.BlockView
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * Width of the masked strip at the block's right edge. It is converted to pixels with the current
 * density when drawn.
 */
private val TrailingFadeWidth = 64.dp

private val previewMetadata = Metadata(
    "Fin",
    "AI Agent",
    1726738186L,
    listOf(Avatar.Builder().withInitials("F")),
)

@Composable
fun StreamingMessageContent(
    messageState: StateFlow<StreamingMessageState>,
    modifier: Modifier = Modifier,
    showFeedback: Boolean = false,
) {
    val state = messageState.collectAsState().value

    // Any state other than Streaming returns early, so the composable emits nothing.
    val streaming = state as? StreamingMessageState.Streaming ?: return

    val revealed = rememberRevealedBlocks(
        streaming.uuid,
        streaming.blocks,
    )

    FinStreamingRow(
        revealed.blocks,
        streaming.streamingPart,
        modifier,
        true,
        revealed.isCaughtUp,
        showFeedback,
    )
}

@IntercomPreviews
@Composable
private fun StreamingMessageContentPreview() {
    IntercomTheme {
        FinStreamingRow(
            revealedBlocks = emptyList(),
            streamingPart = null,
            isCaughtUp = true,
            metadata = previewMetadata,
        )
    }
}

@Composable
fun StreamingRevealBlock(
    data: BlockRenderData,
    isCaughtUp: Boolean,
    modifier: Modifier = Modifier,
) {
    var blockHeight by remember { mutableStateOf(IntSize.Zero) }
    var hasAppeared by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once each time the block enters composition. Setting the flag
    // after the first composition lets alpha animate from 0 to 1 instead of starting fully
    // visible.
    LaunchedEffect(Unit) { hasAppeared = true }

    val alpha by animateFloatAsState(
        targetValue = if (hasAppeared) 1f else 0f,
        label = "blockAppearAlpha",
    )

    // When isCaughtUp becomes true, the edge fade animates away rather than vanishing in one
    // frame.
    val trailingEdgeAlpha by animateFloatAsState(
        targetValue = if (isCaughtUp) 0f else 1f,
        label = "trailingEdgeAlpha",
    )

    val fadeWidthPx = with(LocalDensity.current) {
        TrailingFadeWidth.toPx()
    }

    BlockView(
        modifier
            .onSizeChanged { blockHeight = it }
            .graphicsLayer {
                // Offscreen compositing makes the DstIn mask below act only on this block's own
                // pixels, not on whatever lies behind it.
                compositingStrategy = CompositingStrategy.Offscreen
                this.alpha = alpha
            }
            .drawWithContent {
                drawContent()
                // Skips the mask until onSizeChanged has reported a real size, since blockHeight
                // starts at IntSize.Zero.
                if (trailingEdgeAlpha > 0f && blockHeight.height > 0) {
                    val endX = blockHeight.width.toFloat()
                    // For example, a 300px-wide block with a 168px fade (64dp at density 2.625)
                    // gives startX 132. DstIn scales the block's alpha by the gradient, from 1 at
                    // startX down to 1 minus trailingEdgeAlpha at the edge.
                    val startX = endX - fadeWidthPx
                    // Masks the trailing strip of the content so it fades out towards the end
                    drawRect(
                        brush = Brush.linearGradient(
                            0f to Color.Black,
                            1f to Color.Black.copy(alpha = 1f - trailingEdgeAlpha),
                            start = Offset(startX, 0f),
                            end = Offset(endX, 0f),
                        ),
                        topLeft = Offset(startX, 0f),
                        size = Size(fadeWidthPx, blockHeight.height.toFloat()),
                        blendMode = BlendMode.DstIn,
                    )
                }
            },
        data,
    )
}
