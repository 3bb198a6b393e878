package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

/**
 * Drags the anchored-draggable scope to each animated value and remembers the last offset.
 */
class AnchoredDragUpdater(
    val scope: AnchoredDragScope,
    val offsetRef: Ref.FloatRef,
    val mode: Int
) : Function2<Float, Float, Unit> {

    /**
     * first is the target offset and second the last known velocity; both modes drag the same way
     * and keep the same offset.
     */
    override fun invoke(first: Float, second: Float) {
        when (mode) {
            0 -> {
                scope.dragTo(first, second)
                // Keeps where the drag ended so the caller can read it afterwards.
                offsetRef.element = first
            }
            else -> {
                scope.dragTo(first, second)
                offsetRef.element = first
            }
        }
    }
}
