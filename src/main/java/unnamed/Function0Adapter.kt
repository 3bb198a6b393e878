/*
 * Wraps a no-argument action so it can be passed where a one-argument callback is expected, and
 * kind picks one of 23 branches in invoke. Most branches cast the argument to an expected type,
 * run the action and return Unit. A few feed the action's result into the argument or into a
 * helper, or return that result directly.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.unit.Density

import coil.compose.AsyncImagePainter

import io.getstream.chat.android.models.User
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Adapts a no-argument [action] to a one-argument function; [kind] selects how the argument and result are handled.
 */
class Function0Adapter(val kind: Int, val action: Function0<*>) :
    Function1<Any?, Any?> {
    /**
     * The cast in each branch runs before the action. An argument of the wrong type, or null where
     * the cast is non-nullable, therefore throws and the action never runs. Any kind outside 0 to
     * 21 falls to the last branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as Boolean
            action()
            Unit
        }

        1 -> {
            input as Boolean

            action.invoke()
            Unit
        }

        2 -> {
            input as Boolean

            action()
            Unit
        }

        3 -> {
            input as Boolean

            action()
            Unit
        }

        4 -> {
            val scope = input as GraphicsLayerScope
            // The action must return a Number, and its float value is passed to c on the scope.
            scope.c((action() as Number).toFloat())
            Unit
        }

        5 -> {
            input as User?

            action()
            Unit
        }

        6 -> {
            input as User?

            action()
            Unit
        }

        7 -> {
            input as Throwable

            action.invoke()
            Unit
        }

        8 -> {
            input as Throwable

            action.invoke()
            Unit
        }

        // Returns the action's own result and does not cast or use the argument.
        9 -> action()
        10 -> {
            val change = input as PointerInputChange?

            action()
            Unit
        }

        11 -> {
            val offset = input as Offset?

            action()
            Unit
        }

        // The action and the cast argument are handed to a helper, and its result is returned as
        // is.
        12 -> FileActionSheetKt.a(action, input as IntercomPreviewFile)
        13 -> HomeHeaderBackdropKt.a(action, input as AsyncImagePainter.State.Success)
        14 -> {
            val offset = input as Offset?

            action()
            Unit
        }

        15 -> {
            val e = input as Throwable?

            action()
            Unit
        }

        16 -> {
            val offset = input as Offset?

            action()
            Unit
        }

        17 -> {
            val offset = input as Offset?

            action()
            Unit
        }

        18 -> OtherOptionKt.b(input as String, action)
        19 -> {
            val receiver = input as SemanticsPropertyReceiver
            // The result must be a Float exactly, since a Double would fail the cast. NaN becomes
            // 0, so NaN yields 0.0f while 0.4f stays 0.4f. The value is not clamped to the 0..1
            // range set beside it.
            val value = (action() as Float).takeUnless { it.isNaN() } ?: 0.0f
            receiver.progressBarRangeInfo = ProgressBarRangeInfo(value, 0.0f.rangeTo(1.0f))
            Unit
        }

        20 -> {
            // A null argument throws before the action runs. Otherwise the action's result is
            // returned.
            input!!
            action()
        }

        21 -> {
            // Requires a Float argument, then returns the action's Number result as a float, so 3
            // becomes 3.0f.
            input as Float

            (action() as Number).toFloat()
        }

        else -> {
            // The argument may be null and is unused. The action's result must be an Offset or
            // null.
            val density = input as Density?

            action() as Offset?
        }
    }
}
