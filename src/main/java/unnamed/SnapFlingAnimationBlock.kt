/*
 * Per-frame callback for a snapping animation. Each frame turns the animation's current value into
 * a scroll delta relative to previousOffset, which carries state between frames. caseId 0 treats
 * the value as passing target, and any other case dispatches through scrollScope directly and
 * checks how much was consumed.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.*
import androidx.compose.runtime.SnapshotMutableStateImpl

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.absoluteValue

class SnapFlingAnimationBlock(
  val target: Float,
  val previousOffset: Ref.FloatRef,
  val scrollScope: ScrollScope,
  val onDelta: Function1<Any?, Any?>,
  val caseId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(animateDecay: Any?): Any? {
    when (caseId) {
      0 -> {
        val animateTo = animateDecay as AnimationScope<*, *>

        val valueState = animateTo.e as SnapshotMutableStateImpl<*>
        // Below target the raw value is dispatched: with previousOffset 25 and value 40, the delta
        // is 15 and the offset becomes 40.
        if (abs(valueState.value as Float) >= abs(target)) {

          val delta = (valueState.value as Float)

          val feelingSlow = d(delta, target)
          val deltaToDispatch = feelingSlow - previousOffset.element
          c(animateTo, this.scrollScope, this.onDelta, deltaToDispatch)
          animateTo.a()
          previousOffset.element = feelingSlow

        } else {
          c(animateTo, this.scrollScope, this.onDelta, (valueState.value as Float) - previousOffset.element)
          previousOffset.element = (valueState.value as Float)
        }
      }
      else -> {
        val animateTo = animateDecay as AnimationScope<*, *>
        val snappedValue = d((animateTo.e as SnapshotMutableStateImpl<*>).value as Float, target)
        val toDispatch = snappedValue - previousOffset.element
        // A CancellationException from scrollBy counts as 0 consumed, after animateTo.a() is
        // called.
        val dispatchedAmount = try {
          scrollScope.scrollBy(toDispatch)
        } catch (cancellationException: CancellationException) {
          animateTo.a()
          java.lang.Float.valueOf(0.toFloat())
        }
        this.onDelta.invoke(dispatchedAmount)

        // For example, asking for 10 and consuming 9.2 leaves 0.8, which exceeds 0.5.
        val canceledByDelta = (toDispatch - dispatchedAmount).absoluteValue > 0.5f
        val canceledBySnap = snappedValue != (animateTo.e as SnapshotMutableStateImpl<*>).value as Float
        if (canceledByDelta || canceledBySnap) {
          animateTo.a()
        }
        // The offset grows by the amount consumed, not by toDispatch, so the next frame's delta
        // includes any unconsumed remainder.
        previousOffset.element += dispatchedAmount
      }
    }
    return Unit
  }
}
