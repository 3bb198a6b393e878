package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt

// Keyboard action lambdas that dismiss the software keyboard; mode 1 delegates to GifGridKt.
class HideKeyboardAction(
    val controller: SoftwareKeyboardController?,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            1 -> GifGridKt.a(controller, p1 as KeyboardActionScope)
            else -> {
                // The cast runs even though the scope is unused, so a non-KeyboardActionScope
                // argument throws ClassCastException here too.
                @Suppress("UNUSED_VARIABLE") val scope = p1 as KeyboardActionScope
                controller?.b()
                Unit
            }
        }
}
