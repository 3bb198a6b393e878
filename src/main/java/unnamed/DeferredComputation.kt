/*
 * Holds the inputs of one deferred computation and runs it when invoked. Each public constructor
 * fixes kind and stores its arguments in receiver, value, extra and position. Kind 0 issues a chat
 * API call, and kind 1 measures the visible window and writes a computed popup position into a
 * MutableIntState. Kinds 2 and 3 build parse error messages from parser state.
 */
package unnamed

import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSizeKt
import android.graphics.Rect
import android.view.View
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberConsumer
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.StringSetParserOperation

/**
 * Deferred computations capturing a receiver, a value, an extra value and a position;
 * [kind] selects the computation.
 */
class DeferredComputation
    /**
     * Every public constructor calls this one with a fixed kind, so kind and the types stored in
     * receiver, value and extra always agree.
     */
    private constructor(
        val kind: Int,
        val position: Int,
        val receiver: Any?,
        val value: Any?,
        val extra: Any?
    ) : () -> Any? {

        constructor(calculator: WindowBoundsCalculator, position: Int, bounds: MutableState<*>, calculatePopup: MutableIntState) :
                this(1, position, calculator, bounds, calculatePopup)

        // The fourth argument is stored as position and later passed first to api.b.p.
        constructor(api: DistinctChatApi, messageId: String?, cid: String?, allChannelMembers: Int) :
                this(0, allChannelMembers, api, messageId, cid)

        constructor(input: String?, operation: NumberSpanParserOperation, position: Int, consumeError: NumberConsumptionError) :
                this(2, position, operation, input, consumeError)

        // end is kept as a Ref.IntRef, so the message uses its element at invoke time, not at
        // construction.
        constructor(operation: StringSetParserOperation, input: CharSequence, startIndex: Int, end: Ref.IntRef) :
                this(3, startIndex, operation, input, end)

        override fun invoke(): Any? {
            return when (kind) {
                0 -> {
                    val messageId = value as String?
                    val cid = extra as String?
                    val api = receiver as DistinctChatApi
                    api.b.p(position, messageId, cid)
                }

                1 -> {
                    val bounds: State<*> = value as MutableState<*>
                    val calculatePopup = extra as MutableIntState
                    val calculator = receiver as WindowBoundsCalculator
                    val view: View = calculator.a
                    val windowBounds = Rect()
                    // The visible window frame is read on each invoke, so the result follows the
                    // current window size.
                    view.getWindowVisibleDisplayFrame(windowBounds)
                    val rect = IntRect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom)
                    val layoutCoords = bounds.value as LayoutCoordinates?
                    val position = if (layoutCoords != null && layoutCoords.d()) {
                        RectKt.b(layoutCoords.L(0L), IntSizeKt.e(layoutCoords.a()))
                    } else {
                        androidx.compose.ui.geometry.Rect.e
                    }
                    val calculatePopupPosition = ExposedDropdownMenuKt.b(rect, position, this.position)
                    // The position is written into calculatePopup through j, and the body returns
                    // Unit.
                    calculatePopup.j(calculatePopupPosition)
                    Unit
                }

                2 -> {
                    val input = value as String?
                    val operation = receiver as NumberSpanParserOperation
                    val consumeError = extra as NumberConsumptionError
                    // position indexes operation.a to pick the consumer named in the message, so
                    // it must be a valid index there.
                    val consumer = operation.a[position] as NumberConsumer
                    "Can not interpret the string '$input' as ${consumer.b}: ${consumeError.a()}"
                }

                else -> {
                    val input = value as CharSequence
                    val operation = receiver as StringSetParserOperation
                    // The quoted text runs from position up to end.element, exclusive. For
                    // example, input "abcdef" with position 2 and end 4 quotes "cd".
                    val end = extra as Ref.IntRef
                    "Expected ${operation.b} but got ${input.subSequence(position, end.element)}"
                }
            }
        }
    }
