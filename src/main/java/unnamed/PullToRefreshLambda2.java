/*
 * Function2 that stores a PullToRefreshDefaults receiver and every argument of its b call, then
 * reissues that call with the supplied Composer. The generic invoke unboxes the Composer and int
 * and returns Unit. The typed invoke ignores its int and takes its mask from the stored $changed.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshLambda2 implements Function2 {
    public final PullToRefreshDefaults defaults;
    public final PullToRefreshState state;
    public final boolean enabled;
    public final Modifier modifier;
    public final float threshold;
    public final Shape shape;
    public final long containerColor;
    public final float elevation;
    public final ComposableLambdaImpl indicator;
    public final int $changed;

    /**
     * The first parameter, whatever its name, is kept as defaults and becomes the receiver of b;
     * the long and the two floats are stored and passed on as raw primitives.
     */
    public PullToRefreshLambda2(PullToRefreshDefaults insets, PullToRefreshState pullToRefreshState, boolean z, Modifier modifier, float threshold, Shape shape, long j, float elevation, ComposableLambdaImpl function3, int i) {
        this.defaults = insets;
        this.state = pullToRefreshState;
        this.enabled = z;
        this.modifier = modifier;
        this.threshold = threshold;
        this.shape = shape;
        this.containerColor = j;
        this.elevation = elevation;
        this.indicator = function3;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Integer)obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        PullToRefreshDefaults instance = PullToRefreshDefaults.a;
        // There is one change mask and no default mask; ORing 1 turns a stored 6 into 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.defaults.b(this.state, this.enabled, this.modifier, this.threshold, this.shape, this.containerColor, this.elevation, this.indicator, composer, iUpdateChangedFlags);
    }
}
