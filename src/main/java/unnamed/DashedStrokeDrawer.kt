package unnamed

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DashedStrokeDrawer(
    val enabled: Boolean,
    val animated: Boolean,
    val color: Long,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        if (enabled) {
            // Spacing between dots is 2 × 2.5 = 5 dp, twice the 2.5 dp used for the stroke width.
            val intervalSize = 2 * 2.5f
            // When animated, the dash phase is shifted by the height modulo one interval
            val phaseShift = if (animated) scope.size.height % with(scope) { intervalSize.dp.toPx() } else 0.0f
            val dashOffset = with(scope) { 2.5f.dp.toPx() } + phaseShift
            val height = scope.size.height
            // The line runs down the left edge, from (0, 0) to (0, height).
            val end = Offset(0.0f, height)
            val widthPx = with(scope) { 2.5f.dp.toPx() }
            // Intervals are a zero-length on segment followed by a 5 dp gap.
            val pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(0.0f, with(scope) { intervalSize.dp.toPx() }), dashOffset))
            scope.drawLine(
                color = Color(color.toULong()),
                start = Offset.Zero,
                end = end,
                strokeWidth = widthPx,
                cap = StrokeCap.Round,
                pathEffect = pathEffect,
            )
        }
    }
}
