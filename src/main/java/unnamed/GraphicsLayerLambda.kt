/*
 * Applies the current value of an Animatable in a way chosen by kind. Kind 0 ignores its argument
 * and returns the value as a horizontal IntOffset. Other kinds apply it to the GraphicsLayerScope
 * argument and return Unit.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

class GraphicsLayerLambda(@JvmField val animatable: Animatable<*, *>, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Rounds to the nearest whole pixel, so 12.5 becomes 13 and -3.6 becomes -4. The
                // vertical offset stays 0.
                val offsetX = (animatable.d() as Number).toFloat().roundToInt()
                return IntOffset(offsetX, 0)
            }
            1 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val value = (animatable.d() as Number).toFloat()
                val scaledSize = ModalBottomSheetKt.e(graphicsLayerScope, value)
                val fullSize = ModalBottomSheetKt.f(graphicsLayerScope, value)
                // When fullSize is 0 the ratio falls back to 1.0 to avoid dividing by zero;
                // otherwise, for example, 30 / 120 gives 0.25.
                graphicsLayerScope.C(if (fullSize == 0.0f) 1.0f else scaledSize / fullSize)
                graphicsLayerScope.P0(ModalBottomSheetKt.c)
                return Unit
            }
            else -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val value = (animatable.d() as Number).toFloat()
                graphicsLayerScope.c(value)
                return Unit
            }
        }
    }
}
