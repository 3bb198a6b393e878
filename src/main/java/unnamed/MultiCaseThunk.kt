/*
 * Packs several unrelated no-argument callbacks into one class: each instance stores an integer
 * kind, two untyped values and a flag, and invoke casts the values to whatever the chosen case
 * needs. Some cases compute a hash from the stored values, some run callbacks and return Unit, and
 * the rest only forward to other functions. The secondary constructors take the same values in
 * different orders and all funnel into the private one, so a case sees the same field layout
 * whichever constructor built it.
 */
package unnamed

import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.dorvofen.ui.utils.feedback.SubmitFeedbackState

import io.getstream.chat.android.models.Reaction
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

import org.koin.core.parameter.parametersOf

import planday.shared.shared.appfeedback.domain.entity.FeedbackTrigger

/**
 * One no-argument callback that runs one of several actions, chosen by [kind].
 */
class MultiCaseThunk private constructor(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
    val flag: Boolean
) : () -> Any {

    constructor(target: Any?, argument: Any?, flag: Boolean, kind: Int) : this(kind, target, argument, flag)

    constructor(target: Any?, flag: Boolean, argument: Any?, kind: Int) : this(kind, target, argument, flag)

    /**
     * Fixes kind 1 and stores the channel id as the target and the channel type as the argument,
     * the order in which that case casts them back.
     */
    constructor(channelType: String, channelId: String, flag: Boolean) : this(1, channelId, channelType, flag)

    constructor(flag: Boolean, target: Any?, argument: Any?, kind: Int) : this(kind, target, argument, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val target = this.target
        val argument = this.argument
        val flag = this.flag
        return when (kind) {
            0 -> {
                val reaction = target as Reaction
                // A null string adds 0 to the combined hash, and all of this arithmetic wraps on
                // Int overflow.
                val value = argument as String?
                HashCombiner.withBoolean((reaction.hashCode() - 116857809) * 31, 31, flag) +
                    (value?.hashCode() ?: 0)
            }
            1 -> {
                val channelType = argument as String
                val channelId = target as String
                val combined = HashCombiner.withString((channelType.hashCode() - 2135796001) * 31, 31, channelId)
                // Boolean.hashCode adds 1231 when the flag is true and 1237 when it is false.
                flag.hashCode() + combined
            }
            2 -> {
                val state = target as MutableState<Any?>
                val onExpandedChange = argument as (Boolean) -> Unit
                state.value = ExposedDropdownMenuAnchorType()
                // The callback gets the inverse of the stored flag, so a thunk built with true
                // reports false.
                onExpandedChange(!flag)
                Unit
            }
            // The flag picks a success state or an idle one as the third parameter.
            3 -> parametersOf(
                target as List<Any?>,
                argument as FeedbackTrigger,
                if (flag) SubmitFeedbackState.Success else SubmitFeedbackState.Idle(false)
            )
            4 -> Http2Connection.ReaderRunnable.e(
                target as Http2Connection.ReaderRunnable,
                flag,
                argument as Settings
            )
            5 -> MultipleChoiceQuestionKt.b(flag, target as Answer, argument as Function1<Any?, Any?>)
            6 -> NavController.NavControllerNavigatorState.h(
                target as NavController.NavControllerNavigatorState,
                argument as NavBackStackEntry,
                flag
            )
            7 -> {
                val toggled = target as Ref.BooleanRef
                val onToggle = argument as (Boolean) -> Unit
                // Nothing happens when the flag is false; otherwise the shared ref flips, so a
                // false element becomes true and true is passed on, and the next call flips it
                // back.
                if (!flag) {
                    Unit
                } else {
                    toggled.element = !toggled.element
                    onToggle(toggled.element)
                    Unit
                }
            }
            else -> {
                val onValue = target as (Long?) -> Unit
                val value = argument as Long?
                if (flag) {
                    onValue(value)
                }
                Unit
            }
        }
    }
}
