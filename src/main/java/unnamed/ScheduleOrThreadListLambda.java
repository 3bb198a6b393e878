/*
 * Composable lambda with two shapes, chosen by constructor. Mode 0 lays out the schedule screen:
 * it builds a Scaffold whose top bar is a ScheduleAppBarLambda and whose body is a
 * ScreenPaddingContent, both fed from the captured view state and callbacks, and it skips itself
 * when the composer allows. Mode 1 replays ThreadListKt.d with the captured thread list arguments.
 * The fields are shared between the two shapes, so their types depend on mode.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.threads.ThreadListKt;
import io.getstream.chat.android.compose.viewmodel.threads.ThreadListViewModel;
import io.getstream.chat.android.models.User;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState;

public final class ScheduleOrThreadListLambda implements Function2 {
    public final int mode;
    public final Function2 content;
    public final Function2 content1;
    /**
     * user, scope, pagerOrFunction, function and function1 change type with mode. In mode 0 they
     * are DrawerState, CoroutineScope, PagerState and two Function0; in mode 1 they are User,
     * Modifier, a Function2 and two Function3.
     */
    public final Object user;
    public final Object scope;
    public final Object pagerOrFunction;
    public final Object target;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function0 onAction;
    public final Function function;
    public final Function function1;

    public ScheduleOrThreadListLambda(final ScheduleViewState target, final Function1 onSelect, final CoroutineScope scope, final DrawerState user, final Function0 onAction, final PagerState pagerState, final Function0 onRefresh, final Function2 content, final Function2 content2, final Function0 function, final Function0 function1) {
        this.mode = 0;
        this.target = target;
        this.onSelect = onSelect;
        this.scope = scope;
        this.user = user;
        this.onAction = onAction;
        this.pagerOrFunction = pagerState;
        this.onRefresh = onRefresh;
        this.content = content;
        this.content1 = content2;
        this.function = function;
        this.function1 = function1;
    }

    /**
     * changed is not stored; the replay below always uses updateChangedFlags(49), whatever the
     * caller passed.
     */
    public ScheduleOrThreadListLambda(final ThreadListViewModel target, final Modifier scope, final User user, final Function0 onAction, final Function1 onSelect, final Function0 onRefresh, final Function3 function, final Function3 function1, final Function2 content, final Function2 content1, final Function2 pagerOrFunction, final int changed) {
        this.mode = 1;
        this.target = target;
        this.scope = scope;
        this.user = user;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.function = function;
        this.function1 = function1;
        this.content = content;
        this.content1 = content1;
        this.pagerOrFunction = pagerOrFunction;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                final int intValue = (int)changedArg;
                // Trace with changed = 2: (2 & 3) != 2 is false and 2 & 1 is 0, so shouldExecute
                // may return false and the body is skipped. A value whose low two bits are 0, 1 or
                // 3 makes the first argument true.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The app bar and body lambdas are each wrapped with rememberComposableLambda
                    // under their own fixed integer key, with tracked = true. The target is cast
                    // to ScheduleViewState for both, and the pager field is cast to PagerState for
                    // the body.
                    ScaffoldKt.a(null, ComposableLambdaKt.rememberComposableLambda(-1007974006, true, (Function2)new ScheduleAppBarLambda((ScheduleViewState)this.target, this.onSelect, (CoroutineScope)this.scope, (DrawerState)this.user, 0), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1112351521, true, (Function2)new ScreenPaddingContent((ScheduleViewState)this.target, this.onAction, (PagerState)this.pagerOrFunction, this.onRefresh, this.content, this.content1, (Function0)this.function, (Function0)this.function1), composer, 54), composer, 805306416, 509);
                }
                else {
                    // Skipping leaves the content emitted by the previous run in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // All eleven stored values are passed positionally after being cast back to their
                // mode 1 types.
                ThreadListKt.d((ThreadListViewModel)this.target, (Modifier)this.scope, (User)this.user, this.onAction, this.onSelect, this.onRefresh, (Function3)this.function, (Function3)this.function1, this.content, this.content1, (Function2)this.pagerOrFunction, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
