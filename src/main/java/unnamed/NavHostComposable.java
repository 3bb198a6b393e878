/*
 * Keeps the arguments of one NavHostKt.a call, including a raw changed mask, and replays that call
 * with the Composer supplied on each invocation, returning Unit. A case number set at construction
 * selects one of three branches. All three cast the same way, set bit 0 of the stored mask and
 * pass the same fields in the same order. Every caseId therefore yields the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostComposable implements Function2 {
    /**
     * Only read by the switch; values other than 0 and 1 go to the default branch.
     */
    public final int caseId;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment alignment;
    /**
     * The four transition functions are passed in the order enter, exit, pop enter, pop exit,
     * matching their constructor positions.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * Raw mask from construction; bit 0 is ORed in at each invocation, so a stored 0 becomes
     * updateChangedFlags(1) and a stored 6 becomes updateChangedFlags(7).
     */
    public final int changed;

    public NavHostComposable(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.caseId = i2;
        this.navController = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                // The second argument is checked only by the Integer cast, which throws on null or
                // another type.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.a(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same cast, mask and call as case 0.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.a(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any caseId other than 0 or 1 ends here with the same call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavHostKt.a(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
