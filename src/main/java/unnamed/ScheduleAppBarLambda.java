/*
 * Composes the schedule view's app bar in two stages, chosen by kind. Kind 0 provides
 * LayoutDirection.Ltr through a composition local and passes, as the content, a remembered kind-1
 * copy of itself built from the same four fields. Kind 1 reads the department details from the
 * view state, remembers a DrawerAction for the menu, and calls ScheduleViewAppBar with that action
 * and onAction.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.schedule.view.DrawerAction;
import planday.feature.schedule.view.components.ScheduleViewAppBarKt;
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState;

public final class ScheduleAppBarLambda implements Function2 {
    public final int kind;
    public final ScheduleViewState viewState;
    public final Function1 onAction;
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public ScheduleAppBarLambda(ScheduleViewState viewState, Function1 onAction, CoroutineScope scope, DrawerState drawerState, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.onAction = onAction;
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is false only when the two low bits equal 2, for example
                // intValue 2 or 6. Only then can shouldExecute return false and skip the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The app bar is always laid out left to right
                    CompositionLocalKt.a(CompositionLocalsKt.n.b(LayoutDirection.Ltr),
                            ComposableLambdaKt.rememberComposableLambda(-653226806, true, new ScheduleAppBarLambda(this.viewState, this.onAction, this.scope, this.drawerState, 1), composer, 54),
                            composer, 56);
                } else {
                    // When execution is not needed, the whole group is skipped and its earlier
                    // output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ScheduleViewState state = this.viewState;
                    boolean isMultipleDepartmentsEnabled = state.isMultipleDepartmentsEnabled;
                    String selectedDepartmentName = state.getSelectedDepartmentName();
                    Long selectedDepartmentId = state.getSelectedDepartmentId();
                    CoroutineScope scope = this.scope;
                    // The menu action is rebuilt only when scope or drawerState changes, or when
                    // the remembered slot still holds Composer.Companion.getEmpty().
                    boolean scopeChanged = composer2.changedInstance(scope);
                    DrawerState drawerState = this.drawerState;
                    // The non-short-circuit | makes both changed checks run every time. Each one
                    // records its argument in the composer's slot table, so skipping one would
                    // shift the slots read after it.
                    boolean invalid = scopeChanged | composer2.changed(drawerState);
                    Object remembered = composer2.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Storing the new DrawerAction through updateRememberedValue lets later
                        // compositions reuse it for as long as scope and drawerState stay the
                        // same.
                        remembered = new DrawerAction(scope, drawerState, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onMenuClick = (Function0) remembered;
                    // The trailing 0 gives ScheduleViewAppBar no changed information about its
                    // arguments, so it compares them itself.
                    ScheduleViewAppBarKt.ScheduleViewAppBar(isMultipleDepartmentsEnabled, selectedDepartmentName, selectedDepartmentId, this.onAction, onMenuClick, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
