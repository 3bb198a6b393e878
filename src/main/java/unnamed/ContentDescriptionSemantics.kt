/*
 * Turns eight small behaviours into one function object. Invoke casts its argument according to
 * variant, which is fixed at construction, so each instance always takes the same branch. Variant
 * 0 constructs a controller from the two stored strings plus the view model's coroutine scope. The
 * other variants pass a value derived from those strings, together with the receiver, to a helper.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewController
import io.intercom.android.sdk.m5.components.TextWithSeparatorKt

/**
 * Shared body of several small lambdas over two strings, selected by [variant]:
 * variant 0 builds a [ChannelInfoMemberViewController] in the view model's scope,
 * the other variants write accessibility semantics built from the two strings.
 */
class ContentDescriptionSemantics(
    val variant: Int,
    val first: String?,
    val second: String?,
) : Function1<Any?, Any?> {

    /**
     * Returns the new controller for variant 0, whatever e returns for the fallback branch, and
     * Unit otherwise. An argument of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val model = o as ViewModel
                val scope = model.viewModelScope
                return ChannelInfoMemberViewController(first, second, scope)
            }
            1 -> {
                val receiver = o as SemanticsPropertyReceiver
                // String templates print null as the word null, so first = "Inbox" and second =
                // null gives "Inbox, null".
                SemanticsPropertiesKt.g("$first, $second", receiver)
                return Unit
            }
            2 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g("$first, $second", receiver)
                return Unit
            }
            3 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g("$first, $second", receiver)
                return Unit
            }
            4 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Calls k with 0 before g, so in this variant both calls reach the same receiver
                // in that order.
                SemanticsPropertiesKt.k(receiver, 0)
                SemanticsPropertiesKt.g("$first, $second", receiver)
                return Unit
            }
            5 -> {
                val receiver = o as SemanticsPropertyReceiver
                // falls back to the second string when the first one is missing
                SemanticsPropertiesKt.g(first ?: second, receiver)
                return Unit
            }
            6 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Behaves the same as variant 5; when both strings are null, null itself is passed
                // on.
                SemanticsPropertiesKt.g(first ?: second, receiver)
                return Unit
            }
            7 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(first ?: second, receiver)
                return Unit
            }
            else -> {
                // Any variant above 7 or below 0 lands here.
                val receiver = o as SemanticsPropertyReceiver
                return TextWithSeparatorKt.e(first, second, receiver)
            }
        }
    }
}
