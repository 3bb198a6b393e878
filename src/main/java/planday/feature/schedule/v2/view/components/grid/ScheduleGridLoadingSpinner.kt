/*
 * Draws an indeterminate loading indicator: a round-capped 270-degree arc whose rotation angle is
 * kept in remembered state. An effect tied to the composition rewrites that angle on every frame,
 * and the Canvas reads it when it draws.
 */
package planday.feature.schedule.v2.view.components.grid

import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate

@Composable
internal fun ScheduleLoadingSpinner(
    color: Color,
    modifier: Modifier,
) {
    var rotation by remember { mutableFloatStateOf(0f) }
    // One full turn every 900 ms, driven by frame time
    LaunchedEffect(Unit) {
        while (true) {
            // Each frame maps frame time into one 900 ms cycle. For example, 1350 ms leaves 450,
            // which is half a turn, or 180 degrees.
            withInfiniteAnimationFrameMillis { time ->
                rotation = (time % 900L).toFloat() / 900f * 360f
            }
        }
    }
    Canvas(modifier = modifier) {
        // Stroke width and inset both scale with the shorter side, so a 40-unit box gets a 4.8
        // stroke inset by 7.2.
        val stroke = Stroke(width = size.minDimension * 0.12f, cap = StrokeCap.Round)
        val inset = size.minDimension * 0.18f
        val topLeft = Offset(inset, inset)
        // Width and height are inset separately, so a non-square canvas draws an oval arc.
        val arcSize = Size(size.width - inset * 2, size.height - inset * 2)
        rotate(rotation) {
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke,
            )
        }
    }
}
