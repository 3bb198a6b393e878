/*
 * Captures all fifteen arguments of a MessageListHeaderKt.e call, plus two change masks and a
 * defaults mask, so invoke can repeat the call with a new Composer. The values go out in the order
 * received: channel, current user, connection state, modifier, typing users and message mode
 * first, then colour, shape, elevation, three click handlers and three content slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.messages.header.MessageListHeaderKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.MessageMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageListHeaderComposable implements Function2 {
    public final Channel channel;
    public final User currentUser;
    public final ConnectionState connectionState;
    public final Modifier modifier;
    /**
     * The constructor stores this list reference directly, so each invoke forwards the same list
     * object.
     */
    public final List typingUsers;
    public final MessageMode messageMode;
    public final long color;
    public final Shape shape;
    public final float elevation;
    public final Function0 onBackPressed;
    public final Function1 onHeaderTitleClick;
    public final Function0 onAvatarClick;
    /**
     * The three Function3 slots fill the leading, centre and trailing positions of the header and
     * are forwarded unchanged.
     */
    public final Function3 leadingContent;
    public final Function3 centerContent;
    public final Function3 trailingContent;
    public final int changed;
    /**
     * Second change mask, needed because Compose packs flags for only about ten parameters into
     * one int, and fifteen parameters need two. Unlike changed, it gets no bit 0 before
     * updateChangedFlags.
     */
    public final int changedExtra;
    public final int defaults;

    public MessageListHeaderComposable(Channel channel, User currentUser, ConnectionState connectionState, Modifier modifier, List typingUsers, MessageMode messageMode, long color, Shape shape, float elevation, Function0 onBackPressed, Function1 onHeaderTitleClick, Function0 onAvatarClick, Function3 leadingContent, Function3 centerContent, Function3 trailingContent, int changed, int changedExtra, int defaults) {
        this.channel = channel;
        this.currentUser = currentUser;
        this.connectionState = connectionState;
        this.modifier = modifier;
        this.typingUsers = typingUsers;
        this.messageMode = messageMode;
        this.color = color;
        this.shape = shape;
        this.elevation = elevation;
        this.onBackPressed = onBackPressed;
        this.onHeaderTitleClick = onHeaderTitleClick;
        this.onAvatarClick = onAvatarClick;
        this.leadingContent = leadingContent;
        this.centerContent = centerContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first mask gets bit 0 set. defaults goes through untouched, so arguments that
        // used their default values at the original call keep them.
        MessageListHeaderKt.e(this.channel, this.currentUser, this.connectionState, this.modifier, this.typingUsers, this.messageMode, this.color, this.shape, this.elevation, this.onBackPressed, this.onHeaderTitleClick, this.onAvatarClick, this.leadingContent, this.centerContent, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra), this.defaults);
        return Unit.INSTANCE;
    }
}
