/*
 * Passes one component of an Offset from a ReorderableLazyListState into the GraphicsLayerScope
 * argument, always returning Unit. Modes 0 and 1 read state.e(). Mode 2 and every other value read
 * the Offset held in state.s.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

import sh.calvin.reorderable.ReorderableLazyListState

class ReorderOffsetLambda(@JvmField val state: ReorderableLazyListState, @JvmField val mode: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val graphicsLayer = p1 as GraphicsLayerScope
        when (mode) {
            0 -> {
                graphicsLayer.i(Offset.f(state.e()))
                return Unit
            }
            1 -> {
                graphicsLayer.I(Offset.e(state.e()))
                return Unit
            }
            2 -> {
                // The value held in state.s must be an Offset, or this cast throws
                // ClassCastException.
                graphicsLayer.i(Offset.f((state.s.d() as Offset).a))
                return Unit
            }
            else -> {
                graphicsLayer.I(Offset.e((state.s.d() as Offset).a))
                return Unit
            }
        }
    }
}
