/*
 * Routes one of several text field callbacks, chosen by kind, onto a shared legacy text field
 * state. Kind 0 stores layout coordinates on the layout proxy, and kind 1 writes a boolean into q.
 * Kind 2 handles a new text field value, and other kinds pass an IME action to r.b. Only the last
 * branch returns r.b's result; the others return Unit.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldCallback(
    val state: LegacyTextFieldState,
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        val result: Any = when (kind) {
            0 -> {
                val legacyTextFieldState = state
                val textLayoutResultProxy: TextLayoutResultProxy? = legacyTextFieldState.d()
                val layoutCoordinates: LayoutCoordinates = p0 as LayoutCoordinates
                // When d() returns null the safe call skips the assignment, so the coordinates are
                // dropped.
                textLayoutResultProxy?.c = layoutCoordinates
                Unit
            }
            1 -> {
                val legacyTextFieldState = state
                val mutableState: MutableState<Boolean> = legacyTextFieldState.q
                val value: Boolean = p0 as Boolean
                mutableState.value = value
                Unit
            }
            2 -> {
                val newTextFieldValue = p0 as TextFieldValue
                val showFloatingToolbar: MutableState<Boolean> = state.t
                val newText = newTextFieldValue.a.b
                val oldText = state.j?.b
                // If the new a.b differs from j?.b, including when j is null, the handle resets to
                // None. Then t is cleared if it was true, otherwise s.
                if (newText != oldText) {
                    val legacyTextFieldState = state
                    val mutableState: MutableState<HandleState> = legacyTextFieldState.k
                    val value: HandleState =
                        HandleState.None
                    mutableState.value = value
                    if (showFloatingToolbar.value) {
                        showFloatingToolbar.value =
                            false
                    } else {
                        state.s.value =
                            false
                    }
                }
                // Runs on every value, changed text or not: f and e get the same range, then u
                // receives the value and b is invalidated.
                val textRange: TextRange = TextRange.b
                state.f(textRange)
                state.e(textRange)
                state.u.invoke(newTextFieldValue)
                state.b.invalidate()
                Unit
            }
            3 -> {
                val imeAction = p0 as ImeAction
                state.r.b(imeAction)
                Unit
            }
            else -> {
                val action = p0 as ImeAction
                state.r.b(action)
            }
        }
        return result
    }
}
