/*
 * Maps one argument to a result according to kind. Kinds 0 to 28 each cast the argument to one
 * fixed type and forward it to a single helper from the conversation screen, top bar, kebab menu
 * or cookie utilities, returning whatever that helper returns. Any other kind treats the argument
 * as a regex MatchResult and builds a name/value Pair. An argument of the wrong type for its kind
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import io.ktor.http.CookieKt
import io.ktor.http.CookieUtilsKt
import kotlin.text.MatchResult

public class ScreenFunctionSelector(
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return ConversationKebabKt.g(p1 as HeaderMenuItem)
            1 -> return ConversationKebabKt.a(p1 as MetricData)
            2 -> return ConversationScreenKt.O(p1 as DisposableEffectScope)
            // Several kinds take a String but route it to different helpers: 3, 6, 11, 15, 17, 18
            // and 21. The kind alone therefore decides how a given string is handled.
            3 -> return ConversationScreenKt.A(p1 as String)
            4 -> return ConversationScreenKt.r0(p1 as TicketType)
            5 -> return ConversationScreenKt.n(p1 as HeaderMenuItem)
            6 -> return ConversationScreenKt.r(p1 as String)
            7 -> return ConversationScreenKt.l0(p1 as ReplySuggestion)
            8 -> return ConversationScreenKt.V(p1 as Part)
            9 -> return ConversationScreenKt.E(p1 as PendingMessage.FailedImageUploadData)
            10 -> return ConversationScreenKt.e(p1 as AttributeData)
            11 -> return ConversationScreenKt.z(p1 as String)
            12 -> return ConversationScreenKt.h(p1 as HeaderMenuItem)
            13 -> return ConversationScreenKt.W(p1 as TicketType)
            14 -> return ConversationScreenKt.g(p1 as ReplyOption)
            15 -> return ConversationScreenKt.H(p1 as String)
            16 -> return ConversationScreenKt.i(p1 as MetricData)
            17 -> return ConversationScreenKt.q(p1 as String)
            18 -> return ConversationScreenKt.m(p1 as String)
            19 -> return ConversationScreenKt.m0(p1 as ComposerInputType)
            20 -> return ConversationScreenKt.d(p1 as Block)
            21 -> return ConversationScreenKt.b0(p1 as String)
            22 -> return ConversationScreenKt.w(p1 as List<*>)
            23 -> return ConversationTopAppBarKt.d(p1 as HeaderMenuItem)
            24 -> return ConversationTopAppBarKt.e(p1 as MetricData)
            // Kinds 25 and 28 call the same helper, and so do 26 and 27. Each pair therefore gives
            // the same result for the same Char.
            25 -> return CookieUtilsKt.a(p1 as Char)
            26 -> return CookieUtilsKt.c(p1 as Char)
            27 -> return CookieUtilsKt.c(p1 as Char)
            28 -> return CookieUtilsKt.a(p1 as Char)
            else -> {
                val matchResult = p1 as MatchResult
                val cookie = CookieKt.a
                // Groups 2 and 4 supply the name and value, so the pattern must define at least
                // four groups. A group that took no part in the match yields an empty string
                // instead of null. For example, if group 2 matched "id" and group 4 did not match,
                // the result is Pair("id", "").
                val name = matchResult.groups[2]?.value ?: ""
                val value = matchResult.groups[4]?.value ?: ""
                return Pair(name, value)
            }
        }
    }
}
