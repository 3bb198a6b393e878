/*
 * Builds one of four chat objects from the settings held by a MessagesViewModelFactory, anew on
 * each invoke call. Selector 0 returns the result of ChatClientExtensions.p, 1 a
 * MessageComposerViewModel, 2 a MessageListViewModel, and any other value an
 * AttachmentsPickerViewModel. Cases 1 and 2 and the default all read the factory's u through
 * getValue() and cast the result to StateFlow. Each call creates new view-model and controller
 * objects.
 */
package unnamed;

import android.content.Context;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.compose.ui.util.StorageHelperWrapper;
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;
import io.getstream.chat.android.state.extensions.ChatClientExtensions;
import io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController;
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController;
import io.getstream.chat.android.ui.common.helper.ClipboardHandlerImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class MessagesViewModelProvider implements Function0 {
    public final MessagesViewModelFactory $factory;
    public final int selector;

    public MessagesViewModelProvider(MessagesViewModelFactory factory, int selector) {
        this.selector = selector;
        this.$factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                MessagesViewModelFactory messagesViewModelFactory = this.$factory;
                ChatClient chatClient = messagesViewModelFactory.e;
                // Reads the factory's ChatClient from e and uses it as the receiver and for
                // chatClient.H with a new DiLambdaDispatcher(5). Also passes the factory's b and
                // j.
                return ChatClientExtensions.p(chatClient, messagesViewModelFactory.b, messagesViewModelFactory.j, chatClient.H(new DiLambdaDispatcher(5)));
            case 1:
                MessagesViewModelFactory messagesViewModelFactory2 = this.$factory;
                // The composer controller takes b, e, the StateFlow from u, g, h and i in that
                // order, plus a Config built from m and t. Swapping two same-typed fields here
                // would compile but mix the settings.
                return new MessageComposerViewModel(new MessageComposerController(messagesViewModelFactory2.b, messagesViewModelFactory2.e, (StateFlow) messagesViewModelFactory2.u.getValue(), messagesViewModelFactory2.g, messagesViewModelFactory2.h, messagesViewModelFactory2.i, new MessageComposerController.Config(messagesViewModelFactory2.m, messagesViewModelFactory2.t)));
            case 2:
                MessagesViewModelFactory messagesViewModelFactory3 = this.$factory;
                String channelId = messagesViewModelFactory3.b;
                ClipboardHandlerImpl clipboardHandlerImpl = messagesViewModelFactory3.k;
                String messageId = messagesViewModelFactory3.c;
                // The list controller takes fifteen values positionally. channelId and messageId
                // are locals holding fields b and c; the rest are passed straight from the
                // factory.
                return new MessageListViewModel(new MessageListController(channelId, clipboardHandlerImpl, messageId, messagesViewModelFactory3.d, messagesViewModelFactory3.j, messagesViewModelFactory3.e, messagesViewModelFactory3.f_2, (StateFlow) messagesViewModelFactory3.u.getValue(), messagesViewModelFactory3.o, messagesViewModelFactory3.n, messagesViewModelFactory3.p, messagesViewModelFactory3.l, messagesViewModelFactory3.q, messagesViewModelFactory3.r, messagesViewModelFactory3.s));
            default:
                MessagesViewModelFactory messagesViewModelFactory4 = this.$factory;
                Context context = messagesViewModelFactory4.a;
                // Wraps the factory's Context from a in a new StorageHelperWrapper on every call.
                return new AttachmentsPickerViewModel(new StorageHelperWrapper(context), (StateFlow) messagesViewModelFactory4.u.getValue());
        }
    }
}
