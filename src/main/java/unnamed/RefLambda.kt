/*
 * Wraps a shared Ref.ObjectRef holder in a one-argument function whose behaviour is chosen by
 * mode. Depending on the mode, it passes the held string with a semantics receiver to
 * SemanticsPropertiesKt.g, forwards a Uri to a held callback, tests a key against a held Bundle,
 * or returns the held Poll. Any other mode stores a JsonElement into the holder. Each mode casts
 * holder.element to its own expected type, so a holder must only be paired with modes that expect
 * what it contains.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.savedstate.SavedStateReader
import io.getstream.chat.android.models.Poll
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class RefLambda(
    val holder: Ref.ObjectRef<Any?>,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Modes 0 and 1 do exactly the same thing.
                SemanticsPropertiesKt.g(holder.element as String, receiver)
                return Unit
            }
            1 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(holder.element as String, receiver)
                return Unit
            }
            2 -> {
                // The callback runs only when both the Uri and the held function are non-null. If
                // either is null, the call just returns Unit.
                val uri = value as Uri?
                if (uri != null) {
                    val element = holder.element as Function1<Uri, Unit>?
                    if (element != null) {
                        element.invoke(uri)
                    }
                }
                return Unit
            }
            3 -> {
                val s = value as String
                val element = holder.element
                // True when there is no saved bundle or the bundle lacks the key
                val z: Boolean
                if (element != null) {
                    val bundle = element as Bundle
                    if (SavedStateReader.a(bundle, s)) {
                        z = false
                    } else {
                        z = true
                    }
                } else {
                    z = true
                }
                return z
            }
            4 -> {
                value as String
                // Modes 4 to 9 behave identically. The argument is only checked to be a String,
                // and then the held Poll, possibly null, is returned.
                return holder.element as Poll?
            }
            5 -> {
                value as String
                return holder.element as Poll?
            }
            6 -> {
                value as String
                return holder.element as Poll?
            }
            7 -> {
                value as String
                return holder.element as Poll?
            }
            8 -> {
                value as String
                return holder.element as Poll?
            }
            9 -> {
                value as String
                return holder.element as Poll?
            }
            else -> {
                val element = value as JsonElement
                // Because the value is written into the shared Ref, the JsonElement becomes
                // visible to everything else holding the same reference.
                holder.element = element
                return Unit
            }
        }
    }
}
