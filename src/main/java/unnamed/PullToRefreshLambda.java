/*
 * Replays a call to method a of a captured PullToRefreshDefaults object when invoked with a
 * Composer, passing along the captured state, boolean, modifier, two long values, float and
 * default mask. The flags argument of invoke is never read; only the stored changed mask is
 * adjusted before the call.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshLambda implements Function2 {
    private final PullToRefreshDefaults defaults;
    private final PullToRefreshState state;
    private final boolean enabled;
    private final Modifier modifier;
    private final long containerColor;
    private final long indicatorColor;
    private final float threshold;
    private final int changed;
    private final int defaultMask;

    public PullToRefreshLambda(final PullToRefreshDefaults defaults, final PullToRefreshState state, final boolean enabled, final Modifier modifier, final long containerColor, final long indicatorColor, final float threshold, final int changed, final int defaultMask) {
        this.defaults = defaults;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.indicatorColor = indicatorColor;
        this.threshold = threshold;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        final PullToRefreshDefaults instance = PullToRefreshDefaults.INSTANCE;
        // Setting the lowest bit marks the restarted call as a forced recomposition; for example,
        // a stored mask of 0 becomes 1 before updateChangedFlags adjusts it.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        this.defaults.a(this.state, this.enabled, this.modifier, this.containerColor, this.indicatorColor, this.threshold, (Composer) composer, updatedChanged, this.defaultMask);
        return Unit.INSTANCE;
    }
}
