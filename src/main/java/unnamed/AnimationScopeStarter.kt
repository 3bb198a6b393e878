/*
 * Called with a start time in nanoseconds, it builds an AnimationScope from the stored initial
 * value and velocity plus two values read from the animation, passing that time in two positions.
 * It then hands the scope to SuspendAnimationKt.h with the threshold, start state and update
 * callback, and only afterwards publishes it through scopeRef.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt

import kotlin.jvm.internal.Ref

class AnimationScopeStarter(
  @JvmField val scopeRef: Ref.ObjectRef<AnimationScope<Any?, AnimationVector>>,
  @JvmField val initialValue: Any?,
  @JvmField val animation: Animation<Any?, AnimationVector>,
  @JvmField val initialVelocity: AnimationVector,
  @JvmField val startState: AnimationState<Any?, AnimationVector>,
  @JvmField val threshold: Float,
  @JvmField val onUpdate: Function1<AnimationScope<Any?, AnimationVector>, Unit>,
) : Function1<Long, Unit> {
  override operator fun invoke(initialTimeNanos: Long) {
    val typeConverter = animation.e()
    val targetValue = animation.g()
    val onCancel = DispatchAction(1, startState)
    val scope = AnimationScope(
      initialValue,
      typeConverter,
      initialVelocity,
      initialTimeNanos,
      targetValue,
      initialTimeNanos,
      onCancel,
    )
    SuspendAnimationKt.h(scope, initialTimeNanos, threshold, animation, startState, onUpdate)
    // scopeRef is written only after SuspendAnimationKt.h returns, so if that call throws, element
    // keeps whatever it held before.
    scopeRef.element = scope
  }
}
