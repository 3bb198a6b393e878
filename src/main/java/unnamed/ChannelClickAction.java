/*
 * A zero-argument callback that passes the stored Channel to onClick and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Channel channel;

    public ChannelClickAction(Function1 onClick, Channel channel, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so kind does not change what happens.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.channel);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.channel);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.channel);
                return Unit.INSTANCE;
        }
    }
}
