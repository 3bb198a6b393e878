/*
 * Wraps a drawer operation as a no-argument function. When invoked, it chooses one of two
 * coroutine blocks by mode, builds it with the stored drawerState, hands it with scope to
 * BuildersKt.c, and returns Unit.
 */
package planday.feature.yourschedule.view;

import androidx.compose.material3.DrawerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerAction implements Function0 {

    // Selects which drawer coroutine is launched
    public final int mode;

    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public DrawerAction(CoroutineScope scope, DrawerState drawerState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 picks the first block. Every other value, such as 1 or -3, falls to the
        // default branch, so an unexpected mode silently runs the second block.
        switch (mode) {
            case 0: {
                BuildersKt.c(scope, null, null, new YourScheduleFragmentKt$YourScheduleScreen$1$1$2$3$3$2$1$1$1(drawerState, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.c(scope, null, null, new YourScheduleFragmentKt$YourScheduleScreen$1$1$1$1$1$1(drawerState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
