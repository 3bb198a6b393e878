/*
 * Lets one function object stand for many two-argument callbacks. Each instance keeps a fixed case
 * number, and invoke casts its two untyped arguments to the types that case expects, then runs
 * that one body. Most cases take a Composer and an Int and call one composable from the chat SDK's
 * channel, attachment and header screens. The remaining cases build data: an attachment item's
 * field, results over message, watcher and user maps, or a MessagesState. The case number is a val
 * set only in a constructor, so an instance runs the same body every time.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import io.getstream.chat.android.client.extensions.internal.MessageKt
import io.getstream.chat.android.client.extensions.internal.UserKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreenKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsPreviewScreenKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsScreenKt
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoScreenModalKt
import io.getstream.chat.android.compose.ui.channels.header.ChannelListHeaderKt
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState

// Runs one of several lambda bodies, chosen by caseIndex.
class ComposeLambdaDispatcher3 : (Any?, Any?) -> Any? {
    /**
     * Values 0 to 28 pick a named branch. Any other value, negative ones included, falls to the
     * else branch, which passes the values of the first map and the whole second map to UserKt.a.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Stores the case number as given, with no range check.
     */
    constructor(caseIndex: Int) {
        this.caseIndex = caseIndex
    }

    // The first argument is not used; only the second selects the body.
    constructor(ignored: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
    }

    /**
     * Each branch casts with `as`, so a wrong argument type throws ClassCastException. The
     * composer casts accept null, but `arg1 as Int` throws on null. Branches that only call a
     * composable return Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? =
        when (caseIndex) {
            // Cases 0 to 17 and 20 to 26 share this shape. The Int in arg1 is cast only to check
            // its type and is then dropped. The second value passed on is always
            // RecomposeScopeImplKt.a(1), built from the constant 1, never from arg1.
            0 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelFilesAttachmentsScreenKt.c(composer, RecomposeScopeImplKt.a(1)); Unit }
            1 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelFilesAttachmentsScreenKt.g(composer, RecomposeScopeImplKt.a(1)); Unit }
            2 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelInfoScreenModalKt.e(composer, RecomposeScopeImplKt.a(1)); Unit }
            3 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelInfoScreenModalKt.d(composer, RecomposeScopeImplKt.a(1)); Unit }
            4 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.g(composer, RecomposeScopeImplKt.a(1)); Unit }
            5 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.c(composer, RecomposeScopeImplKt.a(1)); Unit }
            6 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.h(composer, RecomposeScopeImplKt.a(1)); Unit }
            7 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.j(composer, RecomposeScopeImplKt.a(1)); Unit }
            8 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.d(composer, RecomposeScopeImplKt.a(1)); Unit }
            9 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.e(composer, RecomposeScopeImplKt.a(1)); Unit }
            10 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.f(composer, RecomposeScopeImplKt.a(1)); Unit }
            11 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelItemKt.i(composer, RecomposeScopeImplKt.a(1)); Unit }
            12 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.e(composer, RecomposeScopeImplKt.a(1)); Unit }
            13 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.b(composer, RecomposeScopeImplKt.a(1)); Unit }
            14 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.f(composer, RecomposeScopeImplKt.a(1)); Unit }
            15 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.d(composer, RecomposeScopeImplKt.a(1)); Unit }
            16 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.g(composer, RecomposeScopeImplKt.a(1)); Unit }
            17 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelListHeaderKt.c(composer, RecomposeScopeImplKt.a(1)); Unit }
            // Case 18 checks that arg0 is an attachment item but does not use it. It runs the
            // function in arg1 and returns Unit, so that function's own result is dropped.
            18 -> { arg0 as ChannelAttachmentsViewState.Content.Item; (arg1 as Function0<*>).invoke(); Unit }
            // Case 19 takes its arguments the other way round from case 18. The Int in arg0 is
            // ignored, and the field c of the item in arg1 is returned.
            19 -> { arg0 as Int; (arg1 as ChannelAttachmentsViewState.Content.Item).c }
            20 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsPreviewScreenKt.b(composer, RecomposeScopeImplKt.a(1)); Unit }
            21 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsPreviewScreenKt.d(composer, RecomposeScopeImplKt.a(1)); Unit }
            22 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsScreenKt.g(composer, RecomposeScopeImplKt.a(1)); Unit }
            23 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsScreenKt.a(composer, RecomposeScopeImplKt.a(1)); Unit }
            24 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsScreenKt.c(composer, RecomposeScopeImplKt.a(1)); Unit }
            25 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsScreenKt.d(composer, RecomposeScopeImplKt.a(1)); Unit }
            26 -> { val composer = arg0 as Composer?; arg1 as Int; ChannelMediaAttachmentsScreenKt.f(composer, RecomposeScopeImplKt.a(1)); Unit }
            // Only the values of the first map reach MessageKt.c, so its keys are dropped. The
            // second map is passed whole, and the call's result is returned.
            27 -> { val messageMap = arg0 as Map<*, *>; val userMap = arg1 as Map<*, *>; MessageKt.c(messageMap.values, userMap) }
            // Loading is checked first, so it wins over any content. For example, (true, [m])
            // gives Loading, (false, []) gives OfflineNoResults, and (false, [m1, m2]) gives
            // Result holding those two messages.
            28 -> {
                val loading = arg0 as Boolean
                // Element types can't be checked at runtime, so a list of other objects passes
                // this cast and fails only where an element is later used as a Message.
                @Suppress("UNCHECKED_CAST")
                val messages = arg1 as List<Message>
                if (loading) MessagesState.Loading
                else if (messages.isEmpty()) MessagesState.OfflineNoResults
                else MessagesState.Result(messages)
            }
            else -> { val watcherMap = arg0 as Map<*, *>; val userMap = arg1 as Map<*, *>; UserKt.a(watcherMap.values, userMap) }
        }
}
