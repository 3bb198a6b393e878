/*
 * Builds a schedule screen's top app bar in two nested steps that share one class. Variant 0
 * provides a left-to-right layout direction and, inside it, composes a copy of itself with variant
 * 1, which draws the AppBar. Each step skips its body when the Composer lets the group be skipped.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState;
import planday.ui.components.navigation.AppBarKt;
import planday.ui.components.navigation.AppBarNavigationStyle;

public final class YourScheduleTopBarContent implements Function2 {
    public final int variant;
    public final Function0 onNavigationClick;
    public final boolean showBackNavigation;
    public final YourScheduleViewState viewState;
    public final CoroutineScope coroutineScope;
    public final DrawerState drawerState;
    public final Function0 titleCallback;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The constructor takes the variant last; any value other than 0 selects the AppBar step.
     */
    public YourScheduleTopBarContent(boolean z, Function0 function0, YourScheduleViewState yourScheduleViewState, CoroutineScope coroutineScope, DrawerState drawerState, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = i;
        this.showBackNavigation = z;
        this.onNavigationClick = function0;
        this.viewState = yourScheduleViewState;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
        this.titleCallback = function02;
        this.primaryAction = function03;
        this.secondaryAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppBarNavigationStyle navigationStyle;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed int are compared with 2, and bit 0 is passed as
                // a flag: 2 gives (2 & 3) == 2 and flag 0, which allows a skip, while 3 gives true
                // and flag 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Forces a left-to-right layout for the app bar
                    CompositionLocalKt.a(CompositionLocalsKt.n.b(LayoutDirection.Ltr), ComposableLambdaKt.rememberComposableLambda(1961530873, true, new YourScheduleTopBarContent(this.showBackNavigation, this.onNavigationClick, this.viewState, this.coroutineScope, this.drawerState, this.titleCallback, this.primaryAction, this.secondaryAction, 1), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            default:
                int titleRes;
                androidx.compose.runtime.Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both branches use the same ShiftOverview_Title string; showBackNavigation
                    // only switches the navigation style between BACK and NONE.
                    if (this.showBackNavigation) {
                        titleRes = planday.ui.components.R.string.ShiftOverview_Title;
                        navigationStyle = AppBarNavigationStyle.BACK;
                    } else {
                        titleRes = planday.ui.components.R.string.ShiftOverview_Title;
                        navigationStyle = AppBarNavigationStyle.NONE;
                    }
                    // onNavigationClick goes straight to AppBar. The view state, scope, drawer
                    // state and title callback go into one nested lambda, and the view state with
                    // the primary and secondary actions into another. Each is remembered through
                    // rememberComposableLambda under its own key.
                    AppBarKt.AppBar(titleRes, navigationStyle, this.onNavigationClick, null, ComposableLambdaKt.rememberComposableLambda(12758884, true, new ScaffoldContentLambda2(this.viewState, this.coroutineScope, this.drawerState, this.titleCallback), composer2, 54), false, null, null, null, null, 0, null, null, null, ComposableLambdaKt.rememberComposableLambda(651172884, true, new ScreenContentLambda(this.viewState, this.primaryAction, this.secondaryAction, 20), composer2, 54), composer2, 24576, 196608, 32744);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
