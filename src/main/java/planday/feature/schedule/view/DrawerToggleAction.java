/*
 * Holds a coroutine scope, a Material3 DrawerState and a branch number. On invoke it passes the
 * scope and a new body object, built from the drawer state, to BuildersKt.c, choosing the body by
 * branch.
 */
package planday.feature.schedule.view;

import androidx.compose.material3.DrawerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerToggleAction implements Function0 {

    public final int branch;
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public DrawerToggleAction(CoroutineScope coroutineScope, DrawerState drawerState, int i) {
        this.branch = i;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Branch 0 picks the ScheduleView$2$1$1$1$1 body, and every other value, negative ones
        // included, picks the $2$1$2$1$1$1$1$1 body; both then return Unit.INSTANCE.
        switch (branch) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                DrawerState drawerState = this.drawerState;
                BuildersKt.c(coroutineScope, null, null, new ScheduleFragmentKt$ScheduleView$2$1$1$1$1(drawerState, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                DrawerState drawerState2 = this.drawerState;
                BuildersKt.c(coroutineScope2, null, null, new ScheduleFragmentKt$ScheduleView$2$1$2$1$1$1$1$1(drawerState2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
