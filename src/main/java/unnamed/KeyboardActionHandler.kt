package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// Kinds 0 to 3 clear the focus, the others move it on.
class KeyboardActionHandler(
    val focusManager: FocusManager,
    val kind: Int
) : Function1<KeyboardActionScope, Unit> {
    /**
     * Kinds 0 to 3 share one action. Kinds 4, 5 and any other value share the move-down branch, so an
     * unknown kind falls through to that branch.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope): Unit = when (kind) {
        0 -> {
            focusManager.clearFocus(false)
            Unit
        }
        1 -> {
            focusManager.clearFocus(false)
            Unit
        }
        2 -> {
            focusManager.clearFocus(false)
            Unit
        }
        3 -> {
            focusManager.clearFocus(false)
            Unit
        }
        4 -> {
            focusManager.moveFocus(FocusDirection.Down)
            Unit
        }
        5 -> {
            focusManager.moveFocus(FocusDirection.Down)
            Unit
        }
        else -> {
            focusManager.moveFocus(FocusDirection.Down)
            Unit
        }
    }
}
