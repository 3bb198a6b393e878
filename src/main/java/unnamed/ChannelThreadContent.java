/*
 * Holds a channel, a user and a changed-flags mask. When invoked with a Composer, it passes them
 * to one of two composable functions, chosen by variant: 0 goes to SelectedChannelMenuKt.a and any
 * other value goes to ThreadItemKt.d. The Integer argument is unboxed but its value is never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.channels.info.SelectedChannelMenuKt;
import io.getstream.chat.android.compose.ui.threads.ThreadItemKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelThreadContent implements Function2 {
    /**
     * Fixed at construction, so one instance always makes the same call, and unknown values take
     * the ThreadItemKt.d branch.
     */
    public final int variant;
    public final Channel channel;
    public final User user;
    public final int changed;

    public ChannelThreadContent(Channel channel, User user, int i, int i2) {
        this.variant = i2;
        this.channel = channel;
        this.user = user;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Sets bit 0 on a copy of the stored mask before updateChangedFlags, so the field
                // itself stays the same across invocations; the default branch does the same.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectedChannelMenuKt.a(this.channel, this.user, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThreadItemKt.d(this.channel, this.user, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
