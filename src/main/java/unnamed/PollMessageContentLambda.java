/*
 * Captures the arguments for PollMessageContentKt.f and replays them when invoked as a (Composer,
 * Integer) function. The generic invoke casts and unboxes, then the typed invoke forwards the
 * stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.PollMessageContentKt;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollMessageContentLambda implements Function2 {
    public final ArrayList options;
    public final int changed;
    public final boolean isMine;
    public final Function0 onVoteClick;
    public final int count;
    public final Option option;
    public final Poll poll;
    public final Function0 onResultsClick;
    public final int index;
    public final Modifier modifier;

    /**
     * Stores ten values in the order they are later passed to PollMessageContentKt.f, with changed
     * kept as an ordinary argument between options and isMine.
     */
    public PollMessageContentLambda(final Modifier modifier, final Poll poll, final Option option, final int index, final int count, final ArrayList options, final int changed, final boolean isMine, final Function0 onVoteClick, final Function0 onResultsClick, final int flags) {
        this.modifier = modifier;
        this.poll = poll;
        this.option = option;
        this.index = index;
        this.count = count;
        this.options = options;
        this.changed = changed;
        this.isMine = isMine;
        this.onVoteClick = onVoteClick;
        this.onResultsClick = onResultsClick;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // A null o2 throws NullPointerException on unboxing.
        return this.invoke((Composer) o, ((Integer) o2).intValue());
    }

    public final Unit invoke(final Composer composer, final int n) {
        // The change mask given to PollMessageContentKt.f is always updateChangedFlags(1); the
        // incoming n is not read.
        PollMessageContentKt.f(this.modifier, this.poll, this.option, this.index, this.count, this.options, this.changed, this.isMine, this.onVoteClick, this.onResultsClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
