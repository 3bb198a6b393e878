/*
 * Wraps a drawer operation and a follow-up callback as one no-argument function. It hands a
 * coroutine block built with drawerState to BuildersKt.c on scope, then calls onComplete.
 */
package planday.feature.yourschedule.view;

import androidx.compose.material3.DrawerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerCloseAction implements Function0 {

    public final CoroutineScope scope;
    public final Function0 onComplete;
    public final DrawerState drawerState;

    public DrawerCloseAction(CoroutineScope scope, Function0 onComplete, DrawerState drawerState) {
        this.scope = scope;
        this.onComplete = onComplete;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.c(scope, null, null, new YourScheduleFragmentKt$YourScheduleScreen$1$1$2$1$1$1$1$1$1(drawerState, null), 3);
        // onComplete is called directly here, after BuildersKt.c has returned, not from inside the
        // block handed to it.
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
