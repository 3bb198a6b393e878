/*
 * Routes one untyped argument to a behaviour chosen by the fixed callbackIndex, so one class can
 * serve as many different one-argument callbacks. Each branch first casts the argument to the type
 * it expects. It then does one of several things: hands the argument to a UI function, returns
 * Unit, registers navigation bindings in a Koin module, or rebuilds saved list state. The index is
 * set once at construction, so an instance always takes the same branch. An argument of another
 * type throws at the cast.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavArgumentBuilder

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.compose.ui.messages.list.MessagesKt
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.chat.android.ui.common.state.messages.list.MyOwn
import io.getstream.chat.android.ui.common.state.messages.list.Other
import io.getstream.chat.android.ui.common.state.messages.list.Typing
import io.getstream.result.Result
import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.states.PendingMessage
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt
import io.intercom.android.sdk.m5.navigation.MessagesDestinationKt
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

import planday.domain.messages.usecases.GoToChatMessages
import planday.domain.messages.usecases.GoToComposeMessage
import planday.domain.messages.usecases.GoToComposeMessageWithRecipient
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.messages.usecases.GoToComposeSMS
import planday.domain.messages.usecases.GoToDirectChannelInfo
import planday.domain.messages.usecases.GoToFilesAttachments
import planday.domain.messages.usecases.GoToForwardMessage
import planday.domain.messages.usecases.GoToGroupChannelInfo
import planday.domain.messages.usecases.GoToMediaAttachments
import planday.domain.messages.usecases.GoToNormalMessage
import planday.domain.messages.usecases.GoToPinnedMessages
import planday.domain.messages.usecases.GoToReplyAll
import planday.domain.messages.usecases.GoToReplyMessage
import planday.domain.messages.usecases.GoToSentMessageDetail
import planday.domain.messages.usecases.GoToViewNotOpenedRecipients
import planday.domain.messages.usecases.GoToViewOpenedRecipients
import planday.features.messages.dependencyinjection.messageNavModule
import planday.features.messages.navigation.GoToChatMessagesImpl
import planday.features.messages.navigation.GoToComposeMessageImpl
import planday.features.messages.navigation.GoToComposeMessageWithRecipientImpl
import planday.features.messages.navigation.GoToComposeMessageWithRecipientsImpl
import planday.features.messages.navigation.GoToComposeSmsImpl
import planday.features.messages.navigation.GoToDirectChannelInfoImpl
import planday.features.messages.navigation.GoToFilesAttachmentsImpl
import planday.features.messages.navigation.GoToForwardMessageImpl
import planday.features.messages.navigation.GoToGroupChannelInfoImpl
import planday.features.messages.navigation.GoToMediaAttachmentsImpl
import planday.features.messages.navigation.GoToNormalMessageImpl
import planday.features.messages.navigation.GoToPinnedMessagesImpl
import planday.features.messages.navigation.GoToReplyAllImpl
import planday.features.messages.navigation.GoToReplyMessageImpl
import planday.features.messages.navigation.GoToSentMessageDetailImpl
import planday.features.messages.navigation.GoToViewNotOpenedRecipientsImpl
import planday.features.messages.navigation.GoToViewOpenedRecipientsImpl

/**
 * Dispatches to one of several single-argument lambdas, selected by [callbackIndex].
 */
class MessagesLambdaDispatcher(@JvmField val callbackIndex: Int) : (Any?) -> Any? {

    /**
     * The when matches constant indices, so branch order has no effect, and 5 listed before 4
     * changes nothing. Any index outside 0 to 28, including a negative one, falls through to the
     * map-restoring else branch.
     */
    override fun invoke(arg: Any?): Any? = when (callbackIndex) {
        0 -> {
            // The cast only checks the type. A Result holding any value passes, anything else
            // throws, and the branch then yields Unit.
            arg as Result<*>
            Unit
        }
        1 -> {
            arg as Result<*>
            Unit
        }

        // Branches 2 to 6 pass the cast argument to MessageListKt and return whatever that call
        // returns.
        2 -> MessageListKt.q(arg as PendingMessage.FailedImageUploadData)
        3 -> MessageListKt.h(arg as ReplySuggestion)
        5 -> MessageListKt.n(arg as TicketType)
        4 -> MessageListKt.c(arg as AttributeData)

        6 -> MessageListKt.k(arg as String)

        7 -> {
            // Like 0 and 1, branches 7, 8 and 9 only type-check their argument and yield Unit.
            arg as Message
            Unit
        }
        8 -> {
            arg as GiphyAction
            Unit
        }
        9 -> {
            arg as User
            Unit
        }

        // Branches 10 and 11 cast to a non-null Int, so a null argument throws before
        // MessageListKt is reached.
        10 -> MessageListKt.b(arg as Int)
        11 -> MessageListKt.f(arg as Int)
        12 -> MessageListKt.l(arg as ReplyOption)
        13 -> MessageListKt.j(arg as Part)

        // Semantics receivers are forwarded to MessageMetadataKt, and its result is returned
        // unchanged.
        14 -> MessageMetadataKt.d(arg as SemanticsPropertyReceiver)
        15 -> MessageMetadataKt.a(arg as SemanticsPropertyReceiver)
        16 -> {
            // Treats the argument as the Koin module under construction and adds one factory for
            // each navigation use case.
            val module = arg as Module
            val moduleFun = messageNavModule
            // factoryOf creates a new implementation on every lookup. bind lets callers resolve it
            // through the domain interface rather than the implementation class. Seventeen
            // interfaces are registered this way.
            module.factoryOf(::GoToComposeMessageImpl) bind GoToComposeMessage::class
            module.factoryOf(::GoToComposeMessageWithRecipientImpl) bind GoToComposeMessageWithRecipient::class
            module.factoryOf(::GoToComposeMessageWithRecipientsImpl) bind GoToComposeMessageWithRecipients::class
            module.factoryOf(::GoToComposeSmsImpl) bind GoToComposeSMS::class
            module.factoryOf(::GoToForwardMessageImpl) bind GoToForwardMessage::class
            module.factoryOf(::GoToNormalMessageImpl) bind GoToNormalMessage::class
            module.factoryOf(::GoToReplyAllImpl) bind GoToReplyAll::class
            module.factoryOf(::GoToReplyMessageImpl) bind GoToReplyMessage::class
            module.factoryOf(::GoToSentMessageDetailImpl) bind GoToSentMessageDetail::class
            module.factoryOf(::GoToViewOpenedRecipientsImpl) bind GoToViewOpenedRecipients::class
            module.factoryOf(::GoToViewNotOpenedRecipientsImpl) bind GoToViewNotOpenedRecipients::class
            module.factoryOf(::GoToChatMessagesImpl) bind GoToChatMessages::class
            module.factoryOf(::GoToGroupChannelInfoImpl) bind GoToGroupChannelInfo::class
            module.factoryOf(::GoToDirectChannelInfoImpl) bind GoToDirectChannelInfo::class
            module.factoryOf(::GoToPinnedMessagesImpl) bind GoToPinnedMessages::class
            module.factoryOf(::GoToMediaAttachmentsImpl) bind GoToMediaAttachments::class
            module.factoryOf(::GoToFilesAttachmentsImpl) bind GoToFilesAttachments::class
            // The registrations are side effects on the module, so this branch itself returns
            // Unit.
            Unit
        }
        17 -> {
            // Branches 17 to 20 again only type-check their argument and return Unit.
            arg as MessageOptionItemState
            Unit
        }
        18 -> {
            arg as MessageOptionItemState
            Unit
        }
        19 -> {
            arg as User
            Unit
        }
        20 -> {
            arg as TextLayoutResult
            Unit
        }

        // Branches 21 to 26 forward navigation argument builders and transition scopes to
        // MessagesDestinationKt and return its result.
        21 -> MessagesDestinationKt.d(arg as NavArgumentBuilder)
        22 -> MessagesDestinationKt.c(arg as NavArgumentBuilder)
        23 -> MessagesDestinationKt.e(arg as AnimatedContentTransitionScope<*>)
        24 -> MessagesDestinationKt.b(arg as AnimatedContentTransitionScope<*>)
        25 -> MessagesDestinationKt.f(arg as AnimatedContentTransitionScope<*>)
        26 -> MessagesDestinationKt.a(arg as AnimatedContentTransitionScope<*>)
        27 -> {
            arg as String

            // The string is passed through MessagesKt.b.b, the outcome is handed to
            // SnapshotStateKt.g, and that result is returned.
            SnapshotStateKt.g(MessagesKt.b.b.invoke(arg))
        }
        28 -> {
            // Restores a saved item key of the form "my:<ts>", "other:<ts>" or "typing"
            arg as String

            // Prefixes are tested in order, and a timestamp that fails to parse becomes null. For
            // example, "my:42" gives MyOwn(42), "my:x" gives MyOwn(null), and "other:7" gives
            // Other(7).
            if (arg.startsWith("my:")) {
                MyOwn(arg.removePrefix("my:").toLongOrNull())
            } else if (arg.startsWith("other:")) {
                Other(arg.removePrefix("other:").toLongOrNull())
            } else if (arg == "typing") {
                Typing
            } else {
                null
            }
        }
        else -> {
            // Restores a MessagesLazyListState from its saved map
            val map = arg as Map<*, *>
            val saver = MessagesLazyListState.f
            // Missing or non-Int entries default to 0, so an empty map restores a list at the top.
            // For example, a map holding only firstVisibleItemIndex=3 gives index 3 with offset 0.
            val listState = LazyListState(
                map["firstVisibleItemIndex"] as? Int ?: 0,
                map["firstVisibleItemScrollOffset"] as? Int ?: 0,
            )

            // A missing or wrongly typed handler entry falls back to MessagesLazyListState.g, so
            // restoring never fails on this key.
            val messageOffsetHandler =
                map["messageOffsetHandler"] as? MessagesLazyListState.MessageOffsetHandler
                    ?: MessagesLazyListState.g

            // The rebuilt scroll position and the chosen handler are wrapped into the returned
            // MessagesLazyListState.
            MessagesLazyListState(
                listState,
                messageOffsetHandler,
            )
        }
    }
}
