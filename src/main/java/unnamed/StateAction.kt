/*
 * Gives one MutableState a parameterless action chosen by kind. The action can clear it to null,
 * set it to true, false or Unit, flip a Boolean, read it back with a cast or non-null check, or
 * hand it to a helper from the Intercom SDK's conversation or survey UI. Every branch that writes
 * returns Unit. Writes go through state.value, so composables reading the state recompose.
 */
package unnamed

import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState

// Zero-argument action over a single MutableState; [kind] selects the read, write or toggle performed.
class StateAction(
    private val kind: Int,
    private val state: MutableState<Any?>,
): () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8, 9 -> {
            state.value = null
            Unit
        }
        // The cast runs before any write, so a null or differently typed value throws here.
        // Otherwise the value is replaced with a fresh ExposedDropdownMenuAnchorType().
        28 -> {
            state.value as ExposedDropdownMenuAnchorType
            if ("PrimaryNotEditable" == "PrimaryNotEditable" || "PrimaryNotEditable" == "PrimaryEditable") {
                state.value = ExposedDropdownMenuAnchorType()
            } else if ("PrimaryNotEditable" == "SecondaryEditable") {
                if ("PrimaryNotEditable" == "SecondaryEditable") {
                    state.value = ExposedDropdownMenuAnchorType()
                }
            }
            Unit
        }
        24 -> {
            state.value = null
            Unit
        }
        22 -> {
            state.value = false
            Unit
        }

        // The toggle branches (17, 6 and 7) need a non-null Boolean already stored; null or any
        // other type throws ClassCastException or NullPointerException.
        17 -> {
            state.value = !(state.value as Boolean)
            Unit
        }
        27 -> {
            state.value = Unit
            Unit
        }
        15 -> {
            state.value = true
            Unit
        }
        11 -> {
            state.value = true
            Unit
        }

        6 -> {
            state.value = !(state.value as Boolean)
            Unit
        }
        13 -> io.intercom.android.sdk.m5.conversation.ui.M(state)
        3 -> {
            state.value = false
            Unit
        }
        2 -> {
            state.value = false
            Unit
        }

        21 -> {
            state.value = false
            Unit
        }
        20 -> {
            state.value = false
            Unit
        }
        16 -> {
            state.value = false
            Unit
        }
        23 -> {
            state.value = false
            Unit
        }

        12 -> io.intercom.android.sdk.m5.conversation.ui.components.d(state)
        26 -> io.intercom.android.sdk.survey.ui.questiontype.dropdown.a(state)
        // Kinds 4 and 0 only read the value: they return it as is and throw IllegalStateException
        // when it is null.
        4 -> checkNotNull(state.value)

        0 -> checkNotNull(state.value)

        7 -> {
            state.value = !(state.value as Boolean)
            Unit
        }
        25 -> io.intercom.android.sdk.survey.ui.questiontype.dropdown.f(state)

        19 -> io.intercom.android.sdk.survey.ui.questiontype.b(state)
        18 -> io.intercom.android.sdk.survey.ui.questiontype.a(state)
        1 -> {
            state.value = true
            Unit
        }

        // Kind 14 requires a non-null Boolean, while kind 5 accepts null or a List and returns it
        // without copying.
        14 -> state.value as Boolean
        5 -> state.value as List<*>?
        10 -> io.intercom.android.sdk.m5.conversation.ui.components.row.a(state)

        else -> io.intercom.android.sdk.m5.conversation.ui.components.row.b(state)
    }
}
