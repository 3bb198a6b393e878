/*
 * Handles message-list events for a MessageListViewModel, with kind choosing the handler: building
 * a reactions state, submitting a read task for the last loaded message, routing Giphy actions,
 * fetching a poll, loading newer messages and scrolling to the bottom. Kinds 0 and 5 forward a
 * message to the outer view model's v and u. Most branches work on viewModel.a and hand network
 * calls to CallKt.c or enqueue(), together with a callback object that holds that view model, so
 * results arrive after invoke() returns. Every log message is built only after the logger's
 * c.a(level, tag) returns true.
 */
package unnamed

import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import io.getstream.chat.android.ui.common.state.messages.list.CancelGiphy
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsState
import io.getstream.chat.android.ui.common.state.messages.list.SendGiphy
import io.getstream.chat.android.ui.common.state.messages.list.ShuffleGiphy
import io.getstream.log.Priority
import io.getstream.log.TaggedLogger
import io.getstream.result.call.CallKt

import kotlinx.coroutines.flow.StateFlow

// Captures: MessageListViewModel
class MessageListActionHandler(
    val viewModel: MessageListViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val message = arg as Message
                val intent = viewModel.v(message)
                return Unit
            }
            // showMessageReactions: create SelectedMessageReactionsState
            1 -> {
                val message = arg as Message
                val vm = viewModel.a
                if (message != null) {
                    // Takes vm.u.value at this moment, pairs it with the message and hands the
                    // resulting state to vm.d.
                    val state = SelectedMessageReactionsState(
                        message,
                        vm.u.value as Set<String>
                    )
                    vm.d(state)
                } else {
                    // message == null: no-op via receiver check
                    vm.javaClass
                }
                return Unit
            }
            // updateLastSeenMessage: mark read when the message is the last loaded one
            2 -> {
                val message = arg as Message
                val vm = viewModel.a
                vm.javaClass
                val isInThread = vm.o()
                // Inside a thread the comparison uses vm.L, otherwise vm.K, and either may be
                // null.
                val lastLoadedMessage = if (isInThread) vm.L else vm.K
                val logger = vm.j()
                val cond = logger.c
                val tag = logger.a
                val level = Priority.DEBUG
                if (cond.a(level, tag)) {
                    logger.b.a(
                        level, tag,
                        "[updateLastSeenMessage] isInThread: " + vm.o() +
                            ", message: " + message.id + "(\'" + message.text + "\')" +
                            ", lastLoadedMessage: " + lastLoadedMessage?.id + "(\'" + lastLoadedMessage?.text + "\')",
                        null
                    )
                }
                // Matching ids trigger the read. When lastLoadedMessage is null the right side is
                // null, so a non-null message.id cannot match.
                val idsMatch = message.id == lastLoadedMessage?.id
                if (idsMatch) {
                    val l2 = vm.j()
                    val b2 = l2.c
                    val t2 = l2.a
                    val level2 = Priority.VERBOSE
                    if (b2.a(level2, t2)) {
                        l2.b.a(
                            level2, t2,
                            "[updateLastSeenMessage] matched(isInThread: " + vm.o() + ")",
                            null
                        )
                    }
                    val l3 = vm.j()
                    val b3 = l3.c
                    val t3 = l3.a
                    if (b3.a(level2, t3)) {
                        l3.b.a(level2, t3, "[markLastMessageRead] cid: " + vm.a, null)
                    }
                    // After both verbose logs, the read work goes to vm.b0.a as a
                    // MessageListControllerTask built with code 1.
                    vm.b0.a(MessageListControllerTask(vm, 1))
                }
                return Unit
            }
            // Giphy action routing
            3 -> {
                val giphyAction = arg as GiphyAction
                val vm = viewModel.a
                val client = vm.f_2
                val message = giphyAction.a()
                // Each Giphy subtype maps to its own client call. Any other subtype throws
                // NoWhenBranchMatchedException before any request is made.
                val call = when (giphyAction) {
                    is SendGiphy -> client.W(message)
                    is ShuffleGiphy -> client.b0(message)
                    is CancelGiphy -> ChatClientExtensions.c(client, message)
                    else -> throw NoWhenBranchMatchedException()
                }
                // CallKt.c runs the call with a callback that carries the view model, the action
                // and the original message.
                CallKt.c(
                    call,
                    CountryValueUpdater(vm, giphyAction, message, 26)
                )
                return Unit
            }
            // Poll request by poll id
            4 -> {
                val pollId = arg as String
                val vm = viewModel.a
                vm.javaClass
                val chatClient = vm.f_2
                chatClient.javaClass
                val chatApi = chatClient.b
                // chatApi.y builds the request for pollId, and a MessageListCallbacks built with
                // code 2 handles its result.
                val call = chatApi.y(pollId)
                CallKt.c(call, MessageListCallbacks(vm, 2))
                return Unit
            }
            5 -> {
                val message = arg as Message
                val rootId = message.id
                val threadParentId = message.parentId
                // Passes the message id and its parentId to viewModel.u.
                val intent = viewModel.u(rootId, threadParentId)
                return Unit
            }
            // loadNewerMessages variant (with logging)
            6 -> {
                val baseMessageId = arg as String
                val vm = viewModel.a
                // The page size comes from vm.e and is used for both log lines and the request.
                val messageLimit = vm.e
                // This first log line uses the outer view model's logger at INFO, not vm.j(),
                // which writes the DEBUG lines below.
                val logger1 = viewModel.b.value as TaggedLogger
                val cond1 = logger1.c
                val level1 = Priority.INFO
                val tag1 = logger1.a
                if (cond1.a(level1, tag1)) {
                    logger1.b.a(
                        level1, tag1,
                        "[onBottomEndRegionReached] baseMessageId: " + baseMessageId + ", messageLimit: " + messageLimit,
                        null
                    )
                }
                val client = vm.f_2
                val logger2 = vm.j()
                val cond2 = logger2.c
                val tag2 = logger2.a
                val level2 = Priority.DEBUG
                if (cond2.a(level2, tag2)) {
                    logger2.b.a(
                        level2, tag2,
                        "[loadNewerMessages] baseMessageId: " + baseMessageId + ", messageLimit: " + messageLimit,
                        null
                    )
                }
                // When vm.g.c() is true nothing is loaded, and only the two log lines have run.
                if (vm.g.c()) {
                    return Unit
                }
                // The current MessageMode decides how a request for newer messages is handled.
                val mode = vm.w.value as MessageMode
                if (mode is MessageMode.Normal) {
                    val chatState = vm.h.value as ChannelState?
                    val isNull = chatState == null
                    val getEndOfNewer = if (!isNull) chatState.c() else null
                    // A missing channel state or end flag counts as not being at the end, so the
                    // newer page is requested anyway.
                    val fallthrough = isNull || getEndOfNewer == null
                    if (fallthrough) {
                        // loadNewerMessages(): client API call
                        ChatClientExtensions.k(client, vm.a, baseMessageId, messageLimit).enqueue()
                        return Unit
                    }
                    val endOfNewer = getEndOfNewer.value as Boolean
                    // At the end of newer messages only a rejection is logged; otherwise the same
                    // request as above is enqueued. For example, Normal mode with the end flag
                    // false enqueues ChatClientExtensions.k(client, vm.a, baseMessageId,
                    // messageLimit).
                    if (endOfNewer) {
                        val l2 = vm.j()
                        val b2 = l2.c
                        val t2 = l2.a
                        if (b2.a(level2, t2)) {
                            val v2 = vm.h.value as ChannelState?
                            val getEnd2 = if (v2 != null) v2.c() else null
                            val endOfNewer2 = if (v2 != null && getEnd2 != null) {
                                getEnd2.value as Boolean?
                            } else null
                            l2.b.a(
                                level2, t2,
                                "[loadNewerChannelMessages] rejected; endOfNewerMessages: " + endOfNewer2,
                                null
                            )
                        }
                    } else {
                        ChatClientExtensions.k(client, vm.a, baseMessageId, messageLimit).enqueue()
                    }
                } else if (mode is MessageMode.MessageThread) {
                    // In thread mode no request is enqueued. The thread state is read only to fill
                    // the two debug messages.
                    val threadState = mode.b
                    val l2 = vm.j()
                    val b2 = l2.c
                    val t2 = l2.a
                    if (b2.a(level2, t2)) {
                        val endOfNewer = if (threadState != null) {
                            val c = threadState.c()
                            if (c != null) c.value as Boolean? else null
                        } else null
                        l2.b.a(
                            level2, t2,
                            "[loadNewerMessagesInThread] endOfNewerMessages: " + endOfNewer,
                            null
                        )
                    }
                    if (threadState != null) {
                        val endOfNewerFlow = threadState.c()
                        if (endOfNewerFlow == null || !(endOfNewerFlow.value as Boolean)) {
                            // The loading state is read but does not change the outcome
                            val loadingFlow = threadState.b()
                            if (loadingFlow != null) {
                                loadingFlow.value as Boolean
                            }
                        }
                    }
                    val lm = vm.j()
                    val bm = lm.c
                    val tm = lm.a
                    if (bm.a(level2, tm)) {
                        val getEnd = if (threadState != null) threadState.c() else null
                        val endOfNewer2 = if (threadState != null && getEnd != null) {
                            getEnd.value as Boolean?
                        } else null
                        val getLoad = if (threadState != null) threadState.b() else null
                        val loading = if (threadState != null && getLoad != null) {
                            getLoad.value as Boolean?
                        } else null
                        lm.b.a(
                            level2, tm,
                            "[loadNewerMessagesInThread] rejected; endOfNewerMessages: " + endOfNewer2 +
                                ", loading: " + loading + ", threadLoadOrderOlderToNewer: false",
                            null
                        )
                    }
                } else {
                    // Modes other than Normal and MessageThread throw.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Scroll to bottom, loading the newest messages first unless already at the end
            else -> {
                val scrollToBottom = arg as Function0<Unit>
                val vm = viewModel.a
                val messageLimit = vm.e
                val isInThread = vm.o()
                // Outside a thread, the channel state's end flag decides whether to load before
                // scrolling.
                if (!isInThread) {
                    val chatState = vm.h.value as ChannelState?
                    var endOfNewer: StateFlow<Boolean>? = null
                    if (chatState != null) {
                        endOfNewer = chatState.c()
                    }
                    // shouldCheckEnd is null unless the end flag exists and is true, so null means
                    // newer messages may still exist.
                    val shouldCheckEnd = if (endOfNewer == null || !(endOfNewer.value as Boolean)) null else Unit
                    if (shouldCheckEnd == null) {
                        val client = vm.f_2
                        val call = ChatClientExtensions.l(client, vm.a, messageLimit)
                        // scrollToBottom is not called here; it is handed to DispatchingCallback
                        // together with the view model.
                        call.enqueue(DispatchingCallback(28, scrollToBottom, vm))
                        return Unit
                    }
                    // Already at the end of newer messages, so the list scrolls without another
                    // request.
                    scrollToBottom()
                    return Unit
                } else {
                    // Inside a thread the scroll runs at once, with no load.
                    scrollToBottom()
                    return Unit
                }
            }
        }
    }
}
