/*
 * Composable body, run as a Compose Function2 of (Composer, changed), built in two stages from one
 * set of captured state and callbacks. Variant 0 provides LayoutDirection.Rtl through
 * CompositionLocalKt.a and, inside it, runs a copy of itself with variant 1. Variant 1 passes
 * onBack to BackHandlerKt.a, then calls NavigationDrawerKt.c with two composable lambdas.
 * ComposableLambdaRouter receives the drawer callbacks and ScreenContentLambda6 the screen
 * callbacks, and both share the view state, coroutine scope and drawer state. Each variant first
 * tests the incoming flags with composer.q and calls composer.F instead when that test returns
 * false.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;

public final class NavigationDrawerContent implements Function2 {
    // 0 wraps the drawer in a right-to-left layout, 1 renders the drawer itself
    public final int variant;
    public final Function0 onBack;
    public final DrawerState drawerState;
    public final YourScheduleViewState viewState;
    public final Function1 onDrawerItemSelected;
    public final Function2 onDrawerItemAction;
    public final Function1 onDrawerToggle;
    public final Function1 onDrawerFilterChanged;
    public final CoroutineScope coroutineScope;
    public final boolean showContent;
    public final Function0 onMenuClick;
    public final Function0 onTodayClick;
    public final Function0 onRetry;
    public final SnackbarHostState snackbarHostState;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final LazyListState listState;
    public final Function2 onItemAction;
    public final Function1 onEvent;

    /**
     * variant is the last parameter: 0 selects the wrapping stage and any other value the drawer
     * stage. Each of the other nineteen fields is kept only to be handed on to a call or a lambda.
     */
    public NavigationDrawerContent(Function0 onBack, DrawerState drawerState, YourScheduleViewState viewState, Function1 onDrawerItemSelected, Function2 onDrawerItemAction, Function1 onDrawerToggle, Function1 onDrawerFilterChanged, CoroutineScope coroutineScope, boolean showContent, Function0 onMenuClick, Function0 onTodayClick, Function0 onRetry, SnackbarHostState snackbarHostState, Function1 onItemClick, Function0 onRefresh, Function0 onLoadMore, LazyListState listState, Function2 onItemAction, Function1 onEvent, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.drawerState = drawerState;
        this.viewState = viewState;
        this.onDrawerItemSelected = onDrawerItemSelected;
        this.onDrawerItemAction = onDrawerItemAction;
        this.onDrawerToggle = onDrawerToggle;
        this.onDrawerFilterChanged = onDrawerFilterChanged;
        this.coroutineScope = coroutineScope;
        this.showContent = showContent;
        this.onMenuClick = onMenuClick;
        this.onTodayClick = onTodayClick;
        this.onRetry = onRetry;
        this.snackbarHostState = snackbarHostState;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.onItemAction = onItemAction;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // composer.q receives bit 0 of the flags and whether the low two bits differ from
                // 2. Flags of 2 give (0, false), flags of 3 give (1, true) and flags of 0 give (0,
                // true).
                if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ProvidedValue providedValue = CompositionLocalsKt.n.b(LayoutDirection.Rtl);
                    // The copy carries every field unchanged and differs only in variant, so both
                    // stages see the same callbacks. A new copy is built each time this branch
                    // runs.
                    NavigationDrawerContent navigationDrawerContent = new NavigationDrawerContent(this.onBack, this.drawerState, this.viewState, this.onDrawerItemSelected, this.onDrawerItemAction, this.onDrawerToggle, this.onDrawerFilterChanged, this.coroutineScope, this.showContent, this.onMenuClick, this.onTodayClick, this.onRetry, this.snackbarHostState, this.onItemClick, this.onRefresh, this.onLoadMore, this.listState, this.onItemAction, this.onEvent, 1);
                    // The copy is wrapped by ComposableLambdaKt.b with the current composer and
                    // handed to CompositionLocalKt.a together with the provided value.
                    CompositionLocalKt.a(providedValue, ComposableLambdaKt.b(2058818007, navigationDrawerContent, composer), composer, 56);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Integer) changedArg).intValue();
                if (composer2.q(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Function0 backAction = this.onBack;
                    // onBack goes both to BackHandlerKt.a here and, as backAction, to
                    // ScreenContentLambda6 below.
                    BackHandlerKt.a(false, backAction, composer2, 0, 1);
                    YourScheduleViewState state = this.viewState;
                    CoroutineScope scope = this.coroutineScope;
                    DrawerState drawer = this.drawerState;
                    // NavigationDrawerKt.c gets the same drawer state directly, between null and
                    // false, that both lambdas capture, so all three use one instance.
                    NavigationDrawerKt.c(ComposableLambdaKt.b(1834104944, new ComposableLambdaRouter(state, this.onDrawerItemSelected, this.onDrawerItemAction, this.onDrawerToggle, this.onDrawerFilterChanged, scope, drawer), composer2), null, drawer, false, 0L, ComposableLambdaKt.b(1626764661, new ScreenContentLambda6(this.showContent, backAction, state, scope, drawer, this.onMenuClick, this.onTodayClick, this.onRetry, this.snackbarHostState, this.onItemClick, this.onRefresh, this.onLoadMore, this.listState, this.onItemAction, this.onEvent), composer2), composer2, 196614);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
