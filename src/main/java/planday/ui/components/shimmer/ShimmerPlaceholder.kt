/*
 * Builds loading placeholders that pulse between two theme colours. shimmerBrush runs an infinite,
 * reversing transition and interpolates the colour from it. shimmer paints that colour behind
 * content clipped to a shape. placeholder also enforces a minimum size and draws a block of the
 * colour where the content would be.
 */
package planday.ui.components.shimmer

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import planday.ui.components.theming.LocalOrbitColor

// Solid colour pulsing back and forth between the two placeholder colours.
@Composable
fun shimmerBrush(): SolidColor {
    val colors = LocalOrbitColor.current
    val transition = rememberInfiniteTransition(label = "shimmer")
    val fraction by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shimmerPulse"
    )
    // A fraction of 0 gives subtle and 1 gives subtlePressed; the reverse repeat mode sweeps 900
    // ms each way, so one full pulse takes 1.8 s.
    return SolidColor(lerp(colors.subtle, colors.subtlePressed, fraction))
}

@Composable
fun Modifier.shimmer(shape: Shape): Modifier {
    // Because the colour is drawn behind, the content still renders on top of the pulsing fill.
    val brush = shimmerBrush()
    return this
        .clip(shape)
        .drawBehind { drawRect(brush = brush) }
}

@Composable
fun Modifier.placeholder(
    visible: Boolean,
    shape: Shape,
    width: Dp,
    height: Dp
): Modifier {
    // When hidden, the modifier chain is returned untouched and no shimmer transition is created.
    if (!visible) return this
    val brush = shimmerBrush()

    val density = LocalDensity.current
    // Sizes are converted to whole pixels up front so the layout block can compare them with
    // measured pixel sizes.
    val widthPx = with(density) { width.roundToPx() }
    val heightPx = with(density) { height.roundToPx() }

    return this
        .then(
            if (widthPx > 0 || heightPx > 0) {
                // Reserve at least the placeholder's size while it is shown.
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The placed size is the larger of content and placeholder; for example, 40px
                    // of content with widthPx 100 lays out 100px wide, while 120px of content
                    // stays 120px.
                    val layoutWidth = maxOf(placeable.width, widthPx)
                    val layoutHeight = maxOf(placeable.height, heightPx)
                    layout(layoutWidth, layoutHeight) { placeable.place(0, 0) }
                }
            } else {
                // With both sizes zero or negative, no minimum is reserved and the block simply
                // fills whatever size the content has.
                Modifier
            }
        )
        .clip(shape)
        .drawWithContent {
            // The shimmer block is drawn in place of the content.
            val blockSize = Size(
                if (width > 0.dp) width.toPx() else size.width,
                if (height > 0.dp) height.toPx() else size.height
            )
            // TopStart follows layout direction, so in right-to-left layouts a 60px block on a
            // 100px canvas starts at x = 40, against the right edge.
            val offset = Alignment.TopStart.align(
                IntSize(blockSize.width.roundToInt(), blockSize.height.roundToInt()),
                IntSize(size.width.roundToInt(), size.height.roundToInt()),
                layoutDirection
            )
            drawRect(
                brush = brush,
                topLeft = Offset(offset.x.toFloat(), offset.y.toFloat()),
                size = blockSize
            )
        }
}
