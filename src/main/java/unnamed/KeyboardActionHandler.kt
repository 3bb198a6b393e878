package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// Kinds 0 to 3 clear the focus, the others move it on.
class KeyboardActionHandler(
    val focusManager: FocusManager,
    val kind: Int
) : Function1<KeyboardActionScope, Unit> {
    /**
     * Kinds 0 to 3 share one action. Kinds 4, 5 and any other value share the c(6) branch, so an
     * unknown kind falls through to that branch.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope): Unit = when (kind) {
        0 -> {
            focusManager.x(false)
            Unit
        }
        1 -> {
            focusManager.x(false)
            Unit
        }
        2 -> {
            focusManager.x(false)
            Unit
        }
        3 -> {
            focusManager.x(false)
            Unit
        }
        4 -> {
            focusManager.c(6)
            Unit
        }
        5 -> {
            focusManager.c(6)
            Unit
        }
        else -> {
            focusManager.c(6)
            Unit
        }
    }
}
