/*
 * Wraps two callbacks as a one-argument function whose kind picks the handling: a Boolean passed
 * on to c, a focus change, or a text context menu session.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.ui.focus.FocusState
import io.intercom.android.sdk.m5.conversation.utils.audio.c

class DispatchingFunction13(
    private val primary: () -> Any?,
    private val secondary: (() -> Any?)?,
    private val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> c(primary, secondary, p1 as Boolean)
            1 -> {
                // Runs both only when not focused; a null secondary throws here.
                if (!(p1 as FocusState).isFocused) {
                    primary()
                    secondary!!.invoke()
                }
                Unit
            }
            else -> {
                val session = p1 as TextContextMenuSession
                primary()
                // A null secondary counts as true, so the session closes by default.
                val close = secondary?.let { it() as Boolean } ?: true
                if (close) session.close()
                Unit
            }
        }
    }
}
