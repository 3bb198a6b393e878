/*
 * Holds every argument of one ChannelListHeaderKt.a call and replays that call when invoked with a
 * Composer and an Integer. The constructor copies its fourteen parameters into final fields, and
 * invoke passes them back in the same order. Adding or reordering a parameter therefore means
 * changing the constructor, the fields and the invoke call together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.channels.header.ChannelListHeaderKt;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelListHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final User currentUser;
    public final ConnectionState connectionState;
    public final long timestamp;
    public final Shape shape;
    public final float elevation;
    public final Function1 onClick;
    public final Function0 onBack;
    public final Function3 firstSlot;
    public final Function3 secondSlot;
    public final Function3 thirdSlot;
    public final int changedFlags;
    /**
     * Passed to the call exactly as stored, unlike changedFlags, which has its low bit set and
     * goes through updateChangedFlags first.
     */
    public final int defaultFlags;

    public ChannelListHeaderLambda(Modifier modifier, String title, User currentUser, ConnectionState connectionState, long timestamp, Shape shape, float elevation, Function1 onClick, Function0 onBack, Function3 firstSlot, Function3 secondSlot, Function3 thirdSlot, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.currentUser = currentUser;
        this.connectionState = connectionState;
        this.timestamp = timestamp;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onBack = onBack;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast and getClass is called on it only so that a null or
        // non-Integer value fails here. Its number is never read, and the call always gets a mask
        // derived from the stored one instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask is OR-ed with 1 before updateChangedFlags, so a stored 4 reaches that
        // function as 5. The method always returns Unit.
        ChannelListHeaderKt.a(this.modifier, this.title, this.currentUser, this.connectionState, this.timestamp, this.shape, this.elevation, this.onClick, this.onBack, this.firstSlot, this.secondSlot, this.thirdSlot, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
