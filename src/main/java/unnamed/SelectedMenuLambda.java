/*
 * Stores the full argument list of one of two selected-message menu composables and replays the
 * call when invoked with a Composer and an Integer. kind comes from the constructor's last
 * parameter: 0 picks SelectedMessageMenuKt.a and any other value picks SelectedReactionsMenuKt.a.
 * Both calls use the same argument positions. Only the second differs in type: payload is read as
 * a List for kind 0 and as a User otherwise, so the caller must store an object that matches kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.components.selectedmessage.SelectedMessageMenuKt;
import io.getstream.chat.android.compose.ui.components.selectedmessage.SelectedReactionsMenuKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectedMenuLambda implements Function2 {
    public final int kind;
    public final Message message;
    /**
     * Typed as Object because its type follows kind. A User here with kind 0, or a List with any
     * other kind, throws ClassCastException in invoke.
     */
    public final Object payload;
    public final Set reactions;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Shape shape;
    public final long colorValue;
    public final Map labels;
    public final Function0 onLongClick;
    public final Function3 reactionContent;
    public final Function3 menuContent;
    public final int changedFlags;
    /**
     * A second changed mask. invoke passes it through updateChangedFlags without setting bit 0,
     * unlike changedFlags.
     */
    public final int changedFlags2;
    public final int defaultFlags;
    /**
     * Stored and passed on exactly as given. The constructor takes it between labels and
     * onLongClick, which matches its position in both calls.
     */
    public final int flags;

    public SelectedMenuLambda(Message message, Object payload, Set reactions, Function1 onAction, Function0 onDismiss, Modifier modifier, Shape shape, long colorValue,
                       Map labels, int flags, Function0 onLongClick, Function3 reactionContent, Function3 menuContent, int changedFlags, int changedFlags2, int defaultFlags, int kind) {
        this.kind = kind;
        this.message = message;
        this.payload = payload;
        this.reactions = reactions;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.colorValue = colorValue;
        this.labels = labels;
        this.flags = flags;
        this.onLongClick = onLongClick;
        this.reactionContent = reactionContent;
        this.menuContent = menuContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The incoming Integer is only cast and checked for null through getClass, and its
                // value is ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The first mask gets bit 0 set before updateChangedFlags, so a stored 8 arrives
                // there as 9. The second mask is only passed through updateChangedFlags, and
                // defaultFlags goes in unchanged.
                SelectedMessageMenuKt.a(this.message, (List) this.payload, this.reactions, this.onAction,
                        this.onDismiss, this.modifier, this.shape, this.colorValue,
                        this.labels, this.flags, this.onLongClick,
                        this.reactionContent, this.menuContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same arguments and order as kind 0, except that payload is cast to User.
                SelectedReactionsMenuKt.a(this.message, (User) this.payload, this.reactions, this.onAction,
                        this.onDismiss, this.modifier, this.shape, this.colorValue,
                        this.labels, this.flags, this.onLongClick,
                        this.reactionContent, this.menuContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
