/*
 * Passes the callback's field a and the given draw scope to GraphicsLayerKt.a. Mode 0 takes a
 * ContentDrawScope and uses !!, so a null a throws NullPointerException. Other modes take a
 * DrawScope and throw IllegalArgumentException instead, with a message telling the caller to
 * render the drag source node first.
 */
package unnamed

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayerKt

class DragShadowDrawLambda(
    val dragShadowCallback: CacheDrawScopeDragShadowCallback,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val drawScope = p1 as ContentDrawScope
                val cachedDrawShadow = this.dragShadowCallback.a
                GraphicsLayerKt.a(drawScope, cachedDrawShadow!!)
            }
            else -> {
                val drawScope = p1 as DrawScope
                val cachedDrawShadow = this.dragShadowCallback.a ?: throw IllegalArgumentException(
                    "No cached drag shadow. Check if the drag source node was rendered first"
                )
                GraphicsLayerKt.a(drawScope, cachedDrawShadow)
            }
        }
    }
}
