/*
 * Passes a captured User to a callback when invoked. Variant 0 wraps it in
 * ChannelInfoViewAction.UserInfoClick first, while variant 1 and any other value pass the User
 * itself, so the callback must accept the matching type. Each branch returns Unit.
 */
package unnamed;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserClickAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final User user;

    public UserClickAction(Function1 callback, User user, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // A new UserInfoClick is created on every call rather than shared between
                    // calls.
                    ChannelInfoViewAction.UserInfoClick result = new ChannelInfoViewAction.UserInfoClick(user);
                    callback.invoke(result);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(user);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(user);
                    return Unit.INSTANCE;
                }
        }
    }
}
