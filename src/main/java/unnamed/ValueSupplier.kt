/*
 * Turns the captured string into one value chosen by kind. The result is an ApiKey, one of two
 * offset hash codes, MessageComposerKt.k's result, a NavDeepLink built through its Builder, or
 * StreamLog.a's result for any other kind.
 */
package unnamed

import androidx.navigation.NavDeepLink

import io.getstream.log.StreamLog
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt

import planday.shared.shared.chat.data.proto.ApiKey

/**
 * Produces a value derived from [arg], chosen by [kind].
 */
class ValueSupplier(val arg: String, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ApiKey(arg)
            // Int subtraction wraps on overflow rather than throwing.
            1 -> arg.hashCode() - 1011292625
            2 -> arg.hashCode() - 984790341
            3 -> MessageComposerKt.k(arg)
            4 -> {
                val builder = NavDeepLink.Builder()
                builder.a = arg
                NavDeepLink(builder.a)
            }
            else -> StreamLog.a(arg)
        }
    }
}
