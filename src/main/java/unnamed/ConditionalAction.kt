/*
 * Runs one of several flag-dependent actions chosen by kind and returns either a value or Unit.
 */
package unnamed

import android.view.Window
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.ui.focus.FocusRequester
import io.getstream.chat.android.client.api.ChatClientConfig
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt
import kotlin.jvm.functions.Function0

class ConditionalAction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any,
) : Function0<Any?> {

    constructor(target: Any, flag: Boolean, kind: Int) : this(kind, flag, target)
    /**
     * The two constructors differ only in argument order and fill the same fields.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(kind, flag, target)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Hash combining the message id and the flag
                val messageId = target as String
                (messageId.hashCode() + 777903044) * 31 + flag.hashCode()
            }
            // The result is true when flag is true, without reading the config.
            1 -> flag || (target as ChatClientConfig).i
            2 -> {
                // When flag is false, nothing is called and Unit is returned.
                if (flag) (target as LegacyPlatformTextInputServiceAdapter).i()
                Unit
            }
            3 -> {
                if (flag) (target as FocusRequester).a()
                Unit
            }
            // Returns whatever HelpCenterSearchTopBarKt.b returns.
            4 -> HelpCenterSearchTopBarKt.b(target as Window, flag)
            else -> {
                // Every kind from 5 upward lands here. The result is true only when flag is false,
                // state.h() is 0 and state.i.a() is true.
                val state = (target as LazyListState)
                !flag && state.h() == 0 && state.i.a()
            }
        }
    }
}
