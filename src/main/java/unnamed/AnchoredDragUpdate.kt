/*
 * Passes each drag position and its second argument to the anchored drag scope, then stores the
 * position in the shared float ref. Both kind branches do the same thing.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import kotlin.jvm.internal.Ref

internal class AnchoredDragUpdate(
  private var dragScope: AnchoredDragScope,
  private var mutableOffset: Ref.FloatRef,
  private var `kind`: Int) : (Float, Float) -> Unit {

  override fun invoke(less: Float, more: Float) {
    when (kind) {
      0 -> {
        dragScope.dragTo(less, more)
        mutableOffset.element = less
      }

      else -> {
        dragScope.dragTo(less, more)
        mutableOffset.element = less
      }
    }
  }
}
