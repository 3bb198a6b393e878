/*
 * Zero-argument action that hands a stream chat Message to a one-argument callback, with type
 * deciding the form. Types 3, 4 and 5 wrap the message in CancelGiphy, ShuffleGiphy and SendGiphy
 * before the call. Type 8 calls only when MessageUtils.a(message) is true. Every other type,
 * unknown values included, passes the message itself, and each path returns Unit.
 */
package unnamed;

import io.getstream.chat.android.client.utils.message.MessageUtils;
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.common.state.messages.list.CancelGiphy;
import io.getstream.chat.android.ui.common.state.messages.list.SendGiphy;
import io.getstream.chat.android.ui.common.state.messages.list.ShuffleGiphy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageActionInvoker implements Function0 {

    public final int type;
    public final Message message;
    public final Function1 callback;

    /**
     * The two-argument constructor always produces type 8, the guarded case; use the
     * three-argument one for any other type.
     */
    public MessageActionInvoker(final Message message, final Function1 callback) {
        this.type = 8;
        this.message = message;
        this.callback = callback;
    }

    /**
     * Any int is accepted. Values outside 0 to 12 fall to the default branch and behave like type
     * 0.
     */
    public MessageActionInvoker(final Function1 callback, final Message message, int type) {
        this.type = type;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 12:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 8:
                // When MessageUtils.a returns false the callback is skipped but Unit is still
                // returned, so the caller cannot tell whether it fired.
                if (MessageUtils.a(this.message)) {
                    this.callback.invoke(this.message);
                }
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 6:
                String str = LinkAttachmentContentKt.a;
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 5:
                // Each giphy case builds a fresh wrapper on every call, so the callback receives a
                // new event object rather than the Message.
                this.callback.invoke(new SendGiphy(this.message));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new ShuffleGiphy(this.message));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new CancelGiphy(this.message));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 0:
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }

}
