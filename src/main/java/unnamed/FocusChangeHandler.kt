/*
 * Handles composer input. Mode 0 passes each new text value, together with the callback and focus
 * state, to l. Other modes track focus and call the callback when focus is gained.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import io.intercom.android.sdk.m5.conversation.ui.components.composer.l

/**
 * Handles composer text changes (mode 0) or calls [onFocus] when the field gains focus.
 */
    class FocusChangeHandler(
        val onFocus: Function0<Unit>,
        val focusedState: MutableState<Boolean>,
        val mode: Int
    ) : Function1<Any?, Any?> {

        override fun invoke(first: Any?): Any? {
            when (mode) {
                0 -> {
                    val value = first as TextFieldValue
                    return l(onFocus, focusedState, value)
                }
                else -> {
                    val state = first as FocusState
                    // The old focus value is read before it is overwritten, so onFocus fires once
                    // each time focus is gained. Repeated focused events and losing focus do not
                    // call it.
                    if (!focusedState.value && state.isFocused) {
                        onFocus.invoke()
                    }
                    focusedState.value = state.isFocused
                    return Unit
                }
            }
        }
    }
