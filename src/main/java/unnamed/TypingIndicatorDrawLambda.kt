/*
 * Draws a color layer whose alpha is read from a Compose State on each run; kind chooses between
 * drawing over the content, drawing alone, or delegating to TypingIndicatorKt.d.
 */
package unnamed

import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt

class TypingIndicatorDrawLambda(
    val color: Long,
    val alphaState: State<*>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first, so the color layer from M lands on top of it.
                scope.drawContent()
                val floatValue = (alphaState.value as Number).toFloat()
                val drawSize = scope.f()
                DrawScope.M(scope, color, 0L, drawSize, floatValue, null, null, 114)
                return Unit
            }
            1 -> {
                val scope = p1 as DrawScope
                val bottomSheetDimension = ModalBottomSheetKt.a
                // Unlike kind 0, this alpha is clamped: a state value of 1.4 draws at 1.0, and
                // -0.2 draws at 0.0.
                val alpha = (alphaState.value as Number).toFloat().coerceIn(0.0F, 1.0F)
                DrawScope.M(scope, color, 0L, 0L, alpha, null, null, 118)
                return Unit
            }
            else -> return TypingIndicatorKt.d(color, alphaState, p1 as DrawScope)
        }
    }
}
