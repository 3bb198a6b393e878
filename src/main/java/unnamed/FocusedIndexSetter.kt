/*
 * Focus callback that writes a fixed slot number into a shared MutableIntState when its target
 * gains focus: caseIndex 0 gives 2, 1 gives 1, 2 gives 4, and any other value gives 3.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

class FocusedIndexSetter(val focusedIndex: MutableIntState, val caseIndex: Int) :
    Function1<FocusState?, Unit> {
    override fun invoke(focusState: FocusState?) {
        // A null argument makes this cast throw. Losing focus writes nothing, so the shared index
        // keeps the last focused slot.
        val state = focusState as FocusState
        when (caseIndex) {
            0 -> {
                if (state.isFocused) focusedIndex.intValue = 2
                return
            }

            1 -> {
                if (state.isFocused) focusedIndex.intValue = 1
                return
            }

            2 -> {
                if (state.isFocused) focusedIndex.intValue = 4
                return
            }

            else -> {
                if (state.isFocused) focusedIndex.intValue = 3
            }
        }
    }
}
