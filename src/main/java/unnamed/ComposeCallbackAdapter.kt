/*
 * Receives one value from Compose UI and, by the type set at construction, stores it in the shared
 * MutableState, forwards it or something derived from it to the callback, or hands both to a
 * helper. Types 1, 2, 3 and any unmatched type return the helper's result; 0 and 4 to 7 return
 * Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt
import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt

// Pairs a Compose state with a callback; [type] picks how the incoming value is stored and forwarded.
class ComposeCallbackAdapter : Function1<Any?, Any?> {

    val type: Int
    val state: MutableState<Any?>
    val callback: Function1<Any?, Any?>

    constructor(state: MutableState<Any?>, callback: Function1<Any?, Any?>, type: Int) {
        this.type = type
        this.state = state
        this.callback = callback
    }

    /**
     * Takes the same three values in another order and sets the fields identically.
     */
    constructor(callback: Function1<Any?, Any?>, state: MutableState<Any?>, type: Int) {
        this.type = type
        this.callback = callback
        this.state = state
    }

    override fun invoke(p1: Any?): Any {
        when (this.type) {
            0 -> {
                // Stores the toggle value, then sends a mute or unmute action.
                state.value = p1
                // The stored value is read back and cast, so a non-Boolean argument throws here
                // after it has already been stored.
                if (state.value as Boolean) {
                    callback(ChannelInfoViewAction.MuteChannelClick)
                } else {
                    callback(ChannelInfoViewAction.UnmuteChannelClick)
                }
            }
            1 -> {
                return DatePickerQuestionKt.l(callback, state, p1 as Answer)
            }
            2 -> {
                return DatePickerQuestionKt.f(callback, state, p1 as Answer)
            }
            3 -> {
                return GifGridKt.f(state, callback, p1 as String)
            }
            4 -> {
                // The cast runs before the state changes, so an argument of the wrong type leaves
                // the state untouched.
                p1 as String
                state.value = p1
                callback(p1)
            }
            5 -> {
                p1 as TextLayoutResult
                state.value = p1
                callback(p1)
            }
            6 -> {
                // When the state holds no layout result (null), the tap is ignored and the
                // callback is not called.
                val tapOffset = p1 as Offset
                (state.value as TextLayoutResult?)?.let { layoutResult ->
                    callback(layoutResult.b.g(tapOffset.a))
                }
            }
            7 -> {
                // Only the Boolean isFocused is stored, while the callback still gets the whole
                // FocusState.
                state.value = (p1 as FocusState).isFocused
                callback(p1)
            }
            else -> {
                // Any type not listed above, including negative ones, ends here and requires a
                // TextLayoutResult argument.
                return WrapReportingTextKt.b(state, callback, p1 as TextLayoutResult)
            }
        }
        return Unit
    }
}
