/*
 * Puts three single-argument behaviours into one function object: passing layout coordinates with
 * density and three states to a, building the items of a reorderable poll-option list, and
 * advancing an animation on each frame through h. The captures are stored untyped and cast back
 * inside invoke for each mode, so the constructor arguments and the mode must agree or a cast
 * fails. The first constructor fixes mode 1. The second takes the mode from its caller and lists
 * its captures in a different order from the fields.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.h
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$1`
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`
import io.getstream.chat.android.compose.ui.messages.attachments.poll.`PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`
import io.intercom.android.sdk.m5.conversation.ui.components.a
import kotlin.jvm.internal.Ref
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Shared body of several single-argument lambdas; [mode] selects which one runs.
 */
class ReorderableListLambda : Function1<Any?, Any?> {
    val mode: Int
    val firstCapture: Any?
    val secondCapture: Any?
    val capturedFloat: Float
    val thirdCapture: Any?
    val fourthCapture: Any?

    constructor(
        firstCapture: MutableState<*>,
        secondCapture: ReorderableLazyListState,
        capturedFloat: Float,
        thirdCapture: Context,
        fourthCapture: Function1<*, *>
    ) {
        this.mode = 1
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.capturedFloat = capturedFloat
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * The argument order differs from the fields: the first argument fills secondCapture and the
     * third fills firstCapture. Callers must place values by the field they are meant to fill.
     */
    constructor(
        secondCapture: Any?,
        capturedFloat: Float,
        firstCapture: Any?,
        thirdCapture: State<*>,
        fourthCapture: Any?,
        mode: Int
    ) {
        this.mode = mode
        this.secondCapture = secondCapture
        this.capturedFloat = capturedFloat
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 passes the captures, the float and the coordinates to a without changing
                // them, and returns its result.
                val density = secondCapture as Density
                val firstState = firstCapture as MutableState<*>
                val secondState = thirdCapture as MutableState<*>
                val thirdState = fourthCapture as MutableState<*>
                val coordinates = p1 as LayoutCoordinates
                return a(density, capturedFloat, firstState, secondState, thirdState, coordinates)
            }
            1 -> {
                val optionsState = firstCapture as MutableState<*>
                val reorderState = secondCapture as ReorderableLazyListState
                val context = thirdCapture as Context
                val onChange = fourthCapture as Function1<*, *>
                val scope = p1 as LazyListScope
                // The options are read from the state on each call, so the list reflects the
                // latest value. The size, key, content type and item content all use this same
                // snapshot.
                val options = optionsState.value as List<*>
                val keyLambda = PollOptionKeyLambda(26)
                val size = options.size
                val key = `PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$1`(keyLambda, options)
                val contentType = `PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$2`(options)
                val itemContent = `PollOptionListKt$PollOptionList_PfoAEA0$lambda$7$lambda$6$$inlined$itemsIndexed$default$3`(
                    options, reorderState, capturedFloat, optionsState, context, onChange
                )
                // Registers one lazy item per option. The reorder state, the float and the change
                // callback reach each item only through the item-content lambda built above.
                scope.items(size, key, contentType, ComposableLambdaImpl(itemContent, true, -1091073711))
                return Unit
            }
            else -> {
                val scopeRef = secondCapture as Ref.ObjectRef<*>
                val animation = firstCapture as Animation<*, *>
                val animationState = thirdCapture as AnimationState<*, *>
                val onFrame = fourthCapture as Function1<*, *>
                val frameTimeNanos = p1 as Long
                // The shared reference must already hold the animation scope when a frame arrives;
                // if it is still unset, the !! throws.
                val element = scopeRef.element!!
                // The frame time and the captured float go to h together with the animation, its
                // state and the per-frame callback. This branch always returns Unit.
                h(element as AnimationScope<*, *>, frameTimeNanos, capturedFloat, animation, animationState, onFrame)
                return Unit
            }
        }
    }
}
