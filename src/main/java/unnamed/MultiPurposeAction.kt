/*
 * Bundles five unrelated one-argument callbacks, chosen by kind and fed by value and the untyped
 * first and second fields. Kind 0 draws an ImageBitmap under a transform. Kind 1 advances an
 * animated scroll toward value, kind 2 registers bottom-sheet anchors, and kind 3 places a
 * Placeable at an x derived from value. Any other kind steps an UpdatableAnimationState by one
 * frame.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class MultiPurposeAction(
    val value: Float,
    val first: Any?,
    val `second`: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 4 has no branch of its own, so it runs the else branch.
     */
    constructor(first: UpdatableAnimationState, value: Float, second: Function1<Float, Unit>) : this(
        value,
        first,
        second,
        4,
    )

    constructor(first: Placeable, second: MeasureScope, value: Float) : this(value, first, second, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val imageBitmap = first as ImageBitmap
                val blendModeColorFilter = second as BlendModeColorFilter?
                val contentDrawScope = p1 as ContentDrawScope

                contentDrawScope.j2()

                val drawContext = contentDrawScope.P1()
                val previousSize = drawContext.d()
                // The finally block pairs with this save(). It passes drawContext and previousSize
                // to SharedHelpers.restoreDrawContext even when the transform or the draw throws.
                drawContext.a().save()
                try {
                    val transform = drawContext.a
                    transform.f(value, 0f)
                    transform.d(0L, 45f)
                    DrawScope.g0(
                        contentDrawScope, imageBitmap, 0L, 0.0f,
                        blendModeColorFilter,
                        0,
                        46,
                    )
                } finally {
                    SharedHelpers.restoreDrawContext(drawContext, previousSize)
                }
                return Unit
            }

            1 -> {
                val floatRef = first as Ref.FloatRef
                val scrollScope: ScrollScope = second as LazyLayoutScrollScope
                val animationScope = p1 as AnimationScope<*, *>
                // Scroll by the animated value clamped to the target, cancelling once scrolling is not fully consumed.
                var newValue = 0.0f
                // The animated value is clamped so that it never passes value. With value 100, an
                // animated 120 becomes 100; with value -100, an animated -120 becomes -100. A
                // value of 0 leaves newValue at 0.
                if (value > 0.0f) {
                    newValue = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (newValue > value) {
                        newValue = value
                    }
                } else if (value < 0.0f) {
                    newValue = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                    if (newValue < value) {
                        newValue = value
                    }
                }

                // floatRef holds the total already applied, so delta is only the new part. A
                // clamped 100 after 80 gives 20.
                val delta = newValue - floatRef.element
                val consumed = scrollScope.e(delta)
                if (delta != consumed ||
                    newValue != ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                ) {
                    animationScope.a()
                }
                // The running total grows by the full delta, not by the amount e returned as
                // consumed.
                floatRef.element += delta
                return Unit
            }

            2 -> {
                val size = first as IntSize
                val sheetState = second as SheetState
                val anchors = p1 as DraggableAnchorsConfig<SheetValue>
                // Height is the low 32 bits of the packed IntSize. With value 1000 and height 600,
                // Hidden sits at 1000, PartiallyExpanded at 500 when sheetState.a is false, and
                // Expanded at 400. A height of 1200 clamps Expanded to 0, and a height of 0 adds
                // no Expanded anchor.
                anchors.a(SheetValue.Hidden, value)

                // A partially expanded anchor is only added for sheets taller than half the available height.
                if ((size.a and 0xffffffffL).toInt() > value / 2 && !sheetState.a) {
                    anchors.a(
                        SheetValue.PartiallyExpanded,
                        value / 2.0f,
                    )
                }
                val height = (size.a and 0xffffffffL).toInt()
                if (height != 0) {
                    anchors.a(
                        SheetValue.Expanded,
                        maxOf(0.0f, value - height),
                    )
                }
                return Unit
            }

            3 -> {
                val placeable = first as Placeable
                val measureScope = second as MeasureScope
                val placementScope = p1 as Placeable.PlacementScope
                // The x offset is measureScope.O0 of value, and y is 0.
                Placeable.PlacementScope.l(
                    placementScope, placeable, measureScope.O0(
                        value,
                    ), 0,
                )
                return Unit
            }

            else -> {
                val updatableAnimationState = first as UpdatableAnimationState
                val function1 = second as Function1<Float, Unit>
                val longValue = p1 as Long

                // Long.MIN_VALUE in b means there was no earlier frame. Storing this frame's time
                // makes the first elapsed time zero.
                if (updatableAnimationState.b == Long.MIN_VALUE) {
                    updatableAnimationState.b = longValue
                }
                val currentValue = updatableAnimationState.e
                val animationVector1D = AnimationVector1D(currentValue)
                val duration = value
                val targetVector = UpdatableAnimationState.f
                val animation = updatableAnimationState.a
                val vector1D = AnimationVector1D(currentValue)
                val stateVector = updatableAnimationState.c
                // With a non-zero value, play time is the time since the previous frame divided by
                // value and rounded, so 16000000 with value 2 gives 8000000. A value of 0 uses the
                // result of animation.c instead.
                val playTimeNanos = if (duration == 0.0f) {
                    animation.c(vector1D, targetVector, stateVector)
                } else {
                    (((longValue - updatableAnimationState.b).toFloat()) / duration).roundToLong()
                }

                val animation2 = updatableAnimationState.a
                val stateVector2 = updatableAnimationState.c
                // g and f both receive the state vector read before c is replaced. The new value
                // and the new c therefore come from the same old state.
                val newVector = animation2.g(
                    playTimeNanos,
                    animationVector1D,
                    targetVector,
                    stateVector2,
                ) as AnimationVector1D
                updatableAnimationState.c =
                    animation2.f(playTimeNanos, animationVector1D, targetVector, stateVector2) as AnimationVector1D
                // b now holds this frame's time, so the next call measures only the gap since this
                // one.
                updatableAnimationState.b = longValue
                val previousValue = updatableAnimationState.e
                updatableAnimationState.e = newVector.a
                // The callback receives the drop from the old e to the new one. If e goes from 50
                // to 30 it gets 20, and a rising value gives a negative number.
                function1.invoke(
                    previousValue - newVector.a,
                )
                return Unit
            }
        }
    }
}
