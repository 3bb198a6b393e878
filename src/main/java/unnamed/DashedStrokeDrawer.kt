package unnamed

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedStrokeDrawer(
    val enabled: Boolean,
    val animated: Boolean,
    val color: Long,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        if (enabled) {
            // Spacing between dots is 2 × 2.5 = 5 before M1, twice the 2.5 used for the stroke
            // width.
            val intervalSize = 2 * 2.5f
            // When animated, the dash phase is shifted by the height modulo one interval
            val phaseShift = if (animated) Float.fromBits((scope.f() and 0xffffffffL).toInt()) % scope.M1(intervalSize) else 0.0f
            val dashOffset = scope.M1(2.5f) + phaseShift
            // Only the low 32 bits of the packed f() value are kept; the upper half is dropped.
            val height = Float.fromBits((scope.f() and 0xffffffffL).toInt())
            val xBits = java.lang.Float.floatToRawIntBits(0.0f).toLong()
            // Packed offset (0, height): the line runs down the left edge
            val composedBits = (0xffffffffL and java.lang.Float.floatToRawIntBits(height).toLong()) or (xBits shl 32)
            val widthPx = scope.M1(2.5f)
            // Intervals are a zero-length on segment followed by an M1(5) gap.
            val pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(0.0f, scope.M1(intervalSize)), dashOffset))
            DrawScope.K0(
                scope,
                color,
                0L,
                composedBits,
                widthPx,
                1,
                pathEffect,
                448
                )
        }
    }
}
