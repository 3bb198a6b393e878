/*
 * Adapts three app-bar title composables to the Compose (Composer, changed) Function2 shape so
 * they can be passed around as composable content. The mode picks LargeIconTitle for 0,
 * SingleLineTitle for 1 and DoubleLineTitle for any other value. Each call forwards the stored
 * title resource, optional resource and extra int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.navigation.AppBarKt;

public final class AppBarContentLambda implements Function2 {
    public final int mode;
    public final int titleRes;
    // Second int argument in mode 0, changed flags in the other modes.
    public final int extra;
    public final Integer optionalRes;

    /**
     * Always builds mode 0; the last int is accepted but not stored.
     */
    public AppBarContentLambda(int titleRes, int extra, Integer optionalRes, int i3) {
        this.mode = 0;
        this.titleRes = titleRes;
        this.extra = extra;
        this.optionalRes = optionalRes;
    }

    public AppBarContentLambda(int titleRes, Integer optionalRes, int extra, int mode) {
        this.mode = mode;
        this.titleRes = titleRes;
        this.optionalRes = optionalRes;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is never read in any mode; the flags come from the stored
        // fields instead.
        switch (this.mode) {
            case 0:
                // In this mode the changed flags are built from the constant 1 alone.
                AppBarKt.LargeIconTitle(this.titleRes, this.extra, this.optionalRes, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // The lowest bit is set on the stored flags before updateChangedFlags; for
                // example, extra 6 becomes 7.
                AppBarKt.SingleLineTitle(this.titleRes, this.optionalRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            default:
                AppBarKt.DoubleLineTitle(this.titleRes, this.optionalRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
        }
    }
}
