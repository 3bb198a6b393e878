/*
 * Implements one-argument callbacks that all share a single invoke method, with the constructor's
 * id fixing which one a given instance runs. Some branches build Koin dependency modules for chat
 * and communication classes. Others accept chat events, forward a socket connecting notice, set
 * Compose semantics roles or configure a graphics layer. One branch rewrites an OkHttp response's
 * caching header. The id is the only state, so each instance keeps one behaviour for its whole
 * life.
 */
package unnamed

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.socket.SocketListener
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState
import io.getstream.chat.android.compose.ui.chats.ChatMessageSelection
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentPickerAction
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneDestination
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneNavigator
import io.getstream.chat.android.compose.ui.util.adaptivelayout.ThreePaneRole
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import planday.domain.chat.StreamRepository
import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.DisconnectFromChatUseCase
import planday.domain.chat.usecases.GetUnreadChatChannelsCountUseCase
import planday.domain.chat.usecases.InitChatUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.chat.usecases.StartChatTrackingListenerUseCase
import planday.repository.chat.StreamRepositoryImpl
import planday.repository.communication.listeners.MessagesTabListener
import planday.repository.communication.network.CommunicationServerConnector
import planday.shared.shared.communication.data.datasource.MessageCountDataSource
import planday.shared.shared.communication.data.network.CommunicationApi
import planday.shared.shared.communication.data.repository.CommunicationRepositoryImpl
import planday.shared.shared.communication.domain.repository.CommunicationRepository
import planday.shared.shared.communication.domain.usecase.GetUnreadMessageCountUseCase
import planday.shared.shared.communication.domain.usecase.ListenForMessageCountUseCase
import java.util.concurrent.TimeUnit

/** Holds several small one-argument lambdas; [id] selects which one runs. */
class ChatEventFilter(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Each branch first casts arg to the type it expects, so a wrong argument type ends in a
     * ClassCastException before any work is done. Side-effect branches return Unit, predicate
     * branches return a Boolean, and the interceptor branch returns a Response.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                // Every factoryOf registration builds a new use case each time it is resolved, and
                // Koin fills the constructor parameters from the same container. The order of
                // these calls does not affect resolution.
                val module = arg as Module
                module.factoryOf(::InitChatUseCase)
                module.factoryOf(::ConnectToChatUseCase)
                module.factoryOf(::CreateChannelUseCase)
                module.factoryOf(::DisconnectFromChatUseCase)
                module.factoryOf(::GetUnreadChatChannelsCountUseCase)
                module.factoryOf(::StartChatTrackingListenerUseCase)
                module.factoryOf(::RegisterChatPushDevice)
                Unit
            }
            1 -> {
                arg as ChatEvent
                // The result is true for every ChatEvent, so used as a filter this branch lets all
                // events through.
                true
            }
            2 -> {
                // Behaves the same as branch 1: any ChatEvent is accepted with true.
                arg as ChatEvent
                true
            }
            3 -> {
                val module = arg as Module
                // singleOf keeps one shared instance per Koin container, and bind also makes that
                // instance resolvable through the StreamRepository interface.
                module.singleOf(::StreamRepositoryImpl) bind StreamRepository::class
                Unit
            }
            // Only tells the listener that a connection is starting; nothing is returned to the
            // caller beyond Unit.
            4 -> {
                (arg as SocketListener).onConnecting()
                Unit
            }
            5 -> {
                arg as ChatMessageSelection
                throw NullPointerException()
            }
            6 -> {
                val channel = arg as Channel
                val selection = ChatMessageSelection(channel.cid)
                // The navigator is always null here, so this path always fails.
                val navigator: ThreePaneNavigator? = null
                navigator!!.navigateTo(ThreePaneDestination(ThreePaneRole.Detail, selection), popUpTo = ThreePaneRole.List)
                throw NullPointerException()
            }
            7 -> {
                val message = arg as Message
                val selection = ChatMessageSelection(message.cid, message.id)
                val navigator: ThreePaneNavigator? = null
                navigator!!.navigateTo(ThreePaneDestination(ThreePaneRole.Detail, selection), popUpTo = ThreePaneRole.List)
                throw NullPointerException()
            }
            8 -> {
                val message = arg as Message
                val selection = ChatMessageSelection(message.cid, message.id)
                val navigator: ThreePaneNavigator? = null
                navigator!!.navigateTo(ThreePaneDestination(ThreePaneRole.Detail, selection), popUpTo = ThreePaneRole.List)
                throw NullPointerException()
            }
            9 -> {
                val thread = arg as io.getstream.chat.android.models.Thread
                val selection = ChatMessageSelection(thread.cid, parentMessageId = thread.parentMessageId)
                val navigator: ThreePaneNavigator? = null
                navigator!!.navigateTo(ThreePaneDestination(ThreePaneRole.Detail, selection), popUpTo = ThreePaneRole.List)
                throw NullPointerException()
            }
            10 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
            11 -> {
                val node = arg as ParentSemanticsNode
                node.L = false
                DelegatableNodeKt.g(node).W()
                // Whatever the node's state, this branch returns false after making its two calls
                // on the node.
                false
            }
            12 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Assistive services read this role and announce the element as a checkbox.
                receiver.role = Role.Checkbox
                Unit
            }
            13 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Same as branch 12, but the element is announced as a button.
                receiver.role = Role.Button
                Unit
            }
            14 -> {
                val scope = arg as GraphicsLayerScope
                scope.c(0.0f)
                scope.J1(null)
                // With clip set, drawing is cut off at the layer's shape rather than spilling past
                // its bounds.
                scope.clip = true
                Unit
            }
            15 -> ChoicePillKt.c(arg as String)
            16 -> {
                arg as Offset
                throw NullPointerException()
            }
            17 -> CodeBlockKt.b(arg as TextLayoutResult)
            18 -> {
                // Lets responses be cached for one day.
                val chain = arg as Interceptor.Chain
                // The request is sent first, so the header is set on the response that comes back.
                // header() replaces any Cache-Control value the server sent instead of adding a
                // second one.
                val response: Response = chain.proceed(chain.request())
                // One day converts to max-age=86400 seconds, and that text becomes the header
                // value.
                val control = CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
                response.newBuilder().header("Cache-Control", control.toString()).build()
            }
            19 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver[SemanticsProperties.o] = Unit
                Unit
            }
            21 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
            22 -> {
                arg as Command
                Unit
            }
            23 -> {
                val module = arg as Module
                module.factoryOf(::GetUnreadMessageCountUseCase)
                module.factoryOf(::ListenForMessageCountUseCase)
                // Because this is a factory, each resolution of CommunicationRepository gets a new
                // repository instance.
                module.factoryOf(::CommunicationRepositoryImpl) bind CommunicationRepository::class
                module.factoryOf(::CommunicationApi)
                // A single registration means every use case above that needs this data source
                // receives the same instance.
                module.singleOf(::MessageCountDataSource)
                Unit
            }
            24 -> {
                val module = arg as Module
                module.singleOf(::MessagesTabListener)
                module.singleOf(::CommunicationServerConnector)
                // This class is written with its full package name because another class with the
                // same simple name is imported for branch 23. It is bound to a different
                // CommunicationRepository interface, so the two bindings do not collide.
                module.factoryOf(::planday.repository.communication.CommunicationRepositoryImpl) bind
                    planday.domain.messages.CommunicationRepository::class
                Unit
            }
            25 -> {
                // This branch and branches 26 to 28 only check the argument's type and then return
                // Unit without using it.
                arg as AttachmentPickerAction
                Unit
            }
            26 -> {
                arg as List<*>
                Unit
            }
            27 -> {
                arg as AttachmentPickerItemState
                Unit
            }
            28 -> {
                arg as List<*>
                Unit
            }
            else -> {
                // Any id not listed above, including a negative one, lands here and must be given
                // a Boolean. Its value is ignored.
                arg as Boolean
                Unit
            }
        }
    }
}
