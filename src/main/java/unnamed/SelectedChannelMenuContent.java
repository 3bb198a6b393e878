/*
 * Restart callback for a selected-channel menu. Each invocation forwards the captured channel,
 * mute flag, current user, callbacks, modifier, member list, shape and background colour to
 * SelectedChannelMenuKt.b, together with the supplied Composer. The same List instance is handed
 * over on every run. The int given as invoke's second argument is only type-checked, and the flags
 * are derived from the two stored ints instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.channels.info.SelectedChannelMenuKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectedChannelMenuContent implements Function2 {
    public final Channel channel;
    public final boolean isMuted;
    public final User currentUser;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Modifier modifier;
    public final List members;
    public final Shape shape;
    public final long backgroundColor;
    public final Function3 onLeave;
    public final Function3 onDelete;
    public final int changedFlags;
    public final int defaultFlags;

    public SelectedChannelMenuContent(Channel channel, boolean isMuted, User currentUser, Function1 onDismiss, Function0 onAction, Modifier modifier, List members, Shape shape, long backgroundColor, Function3 onLeave, Function3 onDelete, int changedFlags, int defaultFlags) {
        this.channel = channel;
        this.isMuted = isMuted;
        this.currentUser = currentUser;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.members = members;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.onLeave = onLeave;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only changedFlags goes through updateChangedFlags, with bit 0 forced on; e.g.
        // changedFlags 6 gives updateChangedFlags(7).
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags reaches SelectedChannelMenuKt.b exactly as stored, unlike the changed
        // value, which is converted first.
        SelectedChannelMenuKt.b(this.channel, this.isMuted, this.currentUser, this.onDismiss, this.onAction, this.modifier, this.members, this.shape, this.backgroundColor, this.onLeave, this.onDelete, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
