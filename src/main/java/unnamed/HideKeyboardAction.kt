package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Keyboard action lambdas that dismiss the software keyboard; mode 1 stood for the chat SDK's GIF
// search action (private in the SDK), which also hides the keyboard.
class HideKeyboardAction(
    val controller: SoftwareKeyboardController?,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            1 -> { p1 as KeyboardActionScope; controller?.hide(); Unit }
            else -> {
                // The cast runs even though the scope is unused, so a non-KeyboardActionScope
                // argument throws ClassCastException here too.
                @Suppress("UNUSED_VARIABLE") val scope = p1 as KeyboardActionScope
                controller?.hide()
                Unit
            }
        }
}
