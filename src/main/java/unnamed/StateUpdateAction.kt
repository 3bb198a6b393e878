/*
 * Routes one single-argument callback to one of 29 numbered behaviours or a fallback, chosen by
 * the branch value fixed at construction. Each call casts its argument to the type its branch
 * expects. Most branches then write that value, or one derived from it, into the shared
 * MutableState. A few read the state instead, to decide whether to draw or whether to set a
 * semantics property. Several pass both state and argument to outside functions and return their
 * result.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import coil3.compose.AsyncImagePainter

import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt

// Shared callback that writes its argument (or something derived from it) into a state holder;
// branch selects which of the merged callbacks runs.
class StateUpdateAction(
    val branch: Int,
    val state: MutableState<Any?>,
) : Function1<Any, Any> {

    /**
     * If the argument has the wrong type for the branch, the cast throws ClassCastException.
     * Branches that only write state return Unit.
     */
    override fun invoke(p1: Any): Any {

        when (branch) {
            0 -> {
                // Keeps only the height as an Int, so IntSize(300, 40) stores 40 and drops the
                // width.
                state.value = (p1 as IntSize).height
                return Unit
            }
            1 -> {
                state.value = p1 as LayoutCoordinates
                return Unit
            }
            2 -> {
                // The Boolean is cast but otherwise ignored, so every call, with true or false,
                // sets the state to true.
                p1 as Boolean
                state.value = true
                return Unit
            }
            3 -> {
                state.value = p1 as IntSize
                return Unit
            }
            4 -> {
                state.value = p1 as IntSize
                return Unit
            }
            5 -> {
                state.value = p1 as IntSize
                return Unit
            }
            6 -> {
                p1 as ContentDrawScope
                // The state must hold a Boolean. While it is false, drawContent is skipped and
                // nothing is drawn for this content.
                if (state.value as Boolean) {
                    p1.drawContent()
                }
                return Unit
            }
            7 -> {
                // Only a success state passes the cast, and it clears the flag to false. Branch 8
                // sets the flag back to true on an error state.
                p1 as AsyncImagePainter.State.Success
                state.value = false
                return Unit
            }
            8 -> {
                p1 as AsyncImagePainter.State.Error
                state.value = true
                return Unit
            }
            9 -> {
                state.value = p1 as LayoutCoordinates
                return Unit
            }
            10 -> {
                (p1 as TextAnnotatedStringNode.TextSubstitutionValue)
                state.value = if (p1.c) p1.b else p1.a
                return Unit
            }
            11 -> {
                if (state != null) {
                    state.value = p1 as List<*>
                    return Unit
                }
                return Unit
            }
            12 -> {
                p1 as SemanticsPropertyReceiver
                (state.value as Boolean)
                return Unit
            }
            13 -> {
                (p1 as String)
                state.value = p1
                return Unit
            }
            14 -> {
                (p1 as ChannelInfoViewEvent.BanMemberModal.Timeout)
                state.value = p1
                return Unit
            }
            15 -> {
                state.value = p1 as String
                return Unit
            }
            16 -> {
                p1 as SemanticsPropertyReceiver
                // The property is set only when the stored text has a non-blank character, so text
                // made only of spaces leaves the receiver untouched. The state must hold a String
                // for both casts to succeed.
                if (!(state.value as CharSequence).isBlank()) {
                    p1[SemanticsProperties.L] = state.value as String
                }
                return Unit
            }
            17 -> {
                p1 as IntSize
                state.value = p1
                return Unit
            }
            18 -> {
                p1 as IntSize
                state.value = p1
                return Unit
            }
            19 -> {
                p1 as Boolean
                // Stores the inverse of the argument, so true stores false.
                state.value = !p1
                return Unit
            }
            20 -> {
                (p1 as String)
                state.value = p1
                return Unit
            }
            21 -> {
                // Unlike the branches that write state, this delegating case returns whatever the
                // called function returns rather than Unit.
                return FinStreamingRowKt.b(state, p1 as TextLayoutResult)
            }
            22 -> return HomeHeaderKt.g(state, p1 as Boolean)
            23 -> return HomeHeaderKt.e(state, p1 as Boolean)
            24 -> {
                p1 as IntSize
                state.value = Dp(p1.width.toFloat())
                return Unit
            }
            25 -> return ListAttributeCollectorKt.g(state, p1 as Boolean)
            26 -> {
                p1 as LayoutCoordinates
                // Converts the integer pixel size to a float Size, so a 120 by 40 layout stores
                // Size(120f, 40f).
                state.value = Size(
                    p1.size.width.toFloat(),
                    p1.size.height.toFloat()
                )
                return Unit
            }
            27 -> {
                p1 as Boolean
                state.value = p1
                return Unit
            }
            28 -> {
                return MessageListKt.o(
                    state,
                    p1 as LayoutCoordinates
                )
            }
            else -> {
                // Any branch value outside 0 to 28 lands here. The text is normalised through Int
                // parsing, so "007" stores "7", while non-numeric text such as "abc" or a number
                // too large for an Int stores "0".
                state.value = ((p1 as String).toIntOrNull() ?: 0).toString()
                return Unit
            }
        }
    }
}
