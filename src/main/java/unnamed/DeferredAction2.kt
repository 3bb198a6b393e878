/*
 * Packs several unrelated deferred actions into one no-argument function. Kind picks which cast of
 * target to apply, and index is the argument passed to it. Kinds 1, 3 and 5 and the else branch
 * return Unit, and the other kinds return a computed value.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.tooling.preview.datasource.LoremIpsumKt
import com.dorvofen.ui.navigation.NavigatorImpl
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.result.call.SharedCalls
import kotlin.jvm.internal.Ref

class DeferredAction2(
    val target: Any?,
    val index: Int,
    val kind: Int
) : Function0<Any?> {
    /**
     * Fixes kind to 6, which no explicit branch matches, so invoke takes the else branch and casts
     * target to TimePickerState.
     */
    constructor(index: Int, target: TimePickerState) : this(target, index, 6)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val messageId = target as String
                ChatClient.I
                (messageId.hashCode() - 979290802) * 31 + index.hashCode()
            }
            1 -> {
                (target as DistinctChatApi).c.remove(index)
                Unit
            }
            2 -> {
                val holder = target as Ref.IntRef
                // The post-increment cycles through entries: with element starting at 0 and index
                // 3, the reads go to entries 0, 1, 2, 0. Index must be non-zero, or the modulo
                // throws ArithmeticException.
                LoremIpsumKt.a.get(holder.element++ % index) as String
            }
            3 -> {
                (target as NavigatorImpl).popTo(index)
                Unit
            }
            4 -> {
                target as SelectableInfo
                target.f.b.d(index)
            }
            5 -> {
                target as SharedCalls
                (target.a.a as MutableMap<Any?, Any?>).remove(index)
                Unit
            }
            else -> {
                target as TimePickerState
                TimePickerKt.a
                if (index != target.d()) {
                    target.c(index)
                }
                Unit
            }
        }
    }
}
