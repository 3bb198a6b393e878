/*
 * Wraps one of several MessageListViewModel actions as a no-argument function. invoke() switches
 * on kind and works through the view model's controller field a. Kind 1 enqueues a message request
 * sized by the controller's e field, choosing a channel or a thread request from the current
 * MessageMode. Kind 2 rewrites two list states when l().b is true. Kind 3 replaces the poll state.
 * The remaining kinds call the controller directly, and every branch returns Unit.
 */
package unnamed;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.channel.state.ChannelState;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.state.extensions.ChatClientExtensions;
import io.getstream.chat.android.state.plugin.state.channel.thread.ThreadState;
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController;
import io.getstream.chat.android.ui.common.state.messages.MessageMode;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState;
import io.getstream.chat.android.ui.common.state.messages.poll.PollState;
import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.TaggedLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MessageListActions implements Function0 {
    // selects which action invoke() performs
    public final int kind;

    public MessageListActions(final MessageListViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final MessageListViewModel viewModel;

    @Override
    public final Object invoke() {
        // Kinds 4, 5, 6 and any other value not matched above all just call p().
        switch (this.kind) {
            case 0: {
                this.viewModel.a.chatClient.r.w();
                return Unit.INSTANCE;
            }
            case 1: {
                MessageListController messageListController = this.viewModel.a;
                // The same e value sets the size of both the channel request and the thread
                // request below.
                final int messageLimit = messageListController.e;
                final ChatClient chatClient = messageListController.chatClient;
                final TaggedLogger taggedLogger = messageListController.j();
                final IsLoggableValidator validator = taggedLogger.c;
                final Priority priority = Priority.DEBUG;
                final String tag = taggedLogger.a;
                // The debug message is only built when the validator accepts DEBUG for the
                // logger's tag, so otherwise the string concatenation is skipped.
                boolean loggable = validator.a(priority, tag);
                Message newestReply = null;
                if (loggable) {
                    taggedLogger.b.a(priority, tag, MessageFormatter.concatInt(messageLimit, "[loadOlderMessages] messageLimit: "), null);
                }
                // Nothing is requested while g.c() returns true.
                if (!messageListController.g.c()) {
                    MessageMode mode = (MessageMode) messageListController.w.getValue();
                    if (mode instanceof MessageMode.Normal) {
                        final ChannelState channelState = (ChannelState) messageListController.h.getValue();
                        // A null channel state leaves no end flag to check, so the request is
                        // still enqueued.
                        if (channelState != null) {
                            final StateFlow hasEndReached = channelState.d();
                            // Skips the request only when the d() flow exists and holds true.
                            if (hasEndReached == null || !(Boolean) hasEndReached.getValue()) {
                                ChatClientExtensions.m(chatClient, messageListController.a, messageLimit).enqueue();
                            }
                        } else {
                            ChatClientExtensions.m(chatClient, messageListController.a, messageLimit).enqueue();
                        }
                    }
                    else {
                        // MessageMode is handled as either Normal or MessageThread; any other
                        // subtype throws NoWhenBranchMatchedException.
                        if (!(mode instanceof MessageMode.MessageThread)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        final MessageMode.MessageThread threadMode = (MessageMode.MessageThread) mode;
                        final ThreadState threadState = threadMode.b;
                        final int threadMessageLimit = messageListController.e;
                        final MutableStateFlow listState = messageListController.H;
                        // A thread request is only made when both c and f of the current list
                        // state are false.
                        if (!((MessageListState) listState.getValue()).c && !((MessageListState) listState.getValue()).f) {
                            final Message parentMessage = threadMode.a;
                            if (threadState != null) {
                                final StateFlow replyFlow = threadState.f();
                                if (replyFlow != null) {
                                    newestReply = (Message) replyFlow.getValue();
                                }
                            }
                            // Paging proceeds whenever threadState is non-null, even before the
                            // reply value is loaded.
                            if (threadState != null) {
                                // Updates the list state before the request is sent. The mask 2015
                                // is binary 11111011111; its only clear bit, bit 5, lines up with
                                // the one true argument.
                                listState.setValue(MessageListState.a((MessageListState) listState.getValue(), null, false, false, false, false, true, null, null, 0, null, null, 2015));
                                final String messageId = parentMessage.getId();
                                final Message reply = newestReply;
                                String olderMessagesMessageId;
                                // Example: if no reply is loaded, or the newest reply has a null
                                // id, the parent's id fills both the second and third arguments of
                                // B.
                                if (reply == null || (olderMessagesMessageId = reply.getId()) == null) {
                                    olderMessagesMessageId = parentMessage.getId();
                                }
                                // B receives the limit first, then the parent id, then the chosen
                                // id. The result is handed to ForwardingCallback built with the
                                // controller and 14.
                                chatClient.B(threadMessageLimit, messageId, olderMessagesMessageId).enqueue(new ForwardingCallback(messageListController, 14));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MessageListController messageListController = this.viewModel.a;
                final TaggedLogger taggedLogger2 = messageListController.j();
                final IsLoggableValidator validator2 = taggedLogger2.c;
                final Priority priority2 = Priority.DEBUG;
                final String tag2 = taggedLogger2.a;
                final boolean loggable2 = validator2.a(priority2, tag2);
                if (loggable2) {
                    taggedLogger2.b.a(priority2, tag2, "[clearNewMessageState] no args", null);
                }
                // Work is done only when l().b is true; otherwise the call only logs.
                final boolean hasNewMessages = messageListController.l().b;
                if (hasNewMessages) {
                    final MutableStateFlow listState = messageListController.H;
                    // The mask 1279 is binary 10011111111; its clear bits 8 and 9 line up with the
                    // 0 and null passed in those positions. The same update is applied to H
                    // directly and, through q(), to the current value of D.
                    listState.setValue(MessageListState.a((MessageListState) listState.getValue(), null, false, false, false, false, false, null, null, 0, null, null, 1279));
                    messageListController.q(MessageListState.a((MessageListState) messageListController.D.getValue(), null, false, false, false, false, false, null, null, 0, null, null, 1279));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final MutableStateFlow pollState = this.viewModel.a.F;
                pollState.getValue();
                // Sets F to a new PollState built from null.
                pollState.setValue(new PollState(null));
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.a.p();
                return Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.a.p();
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.a.p();
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.a.p();
                return Unit.INSTANCE;
            }
        }
    }
}
