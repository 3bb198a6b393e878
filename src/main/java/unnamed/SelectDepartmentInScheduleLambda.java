/*
 * Holds a department-selection view state and its callbacks and renders them as a composable
 * lambda in one of two ways. The constructor chooses the variant: the seven-argument one builds
 * variant 0 and the eight-argument one builds variant 1. Variant 0 draws a Material3 scaffold and
 * passes it two remembered lambdas. The first gets the view state, firstHandler and the four
 * actions, and the second gets the view state with secondHandler. Variant 1 calls
 * SelectDepartmentInScheduleFragmentKt.SelectDepartmentView again with the same state and every
 * callback.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.SelectDepartmentInScheduleFragmentKt;
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState;

public final class SelectDepartmentInScheduleLambda implements Function2 {
    // 0 renders the scaffold, any other value renders the department selection view
    public final int variant;
    public final SelectDepartmentInScheduleViewState viewState;
    public final Function0 firstAction;
    public final Function1 firstHandler;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 secondHandler;

    /**
     * Sets variant 1. The first two callbacks arrive as a Function0 followed by a Function1, the
     * reverse of the other constructor's order, so swapping the call site's arguments fails to
     * compile rather than silently mixing them up.
     */
    public SelectDepartmentInScheduleLambda(SelectDepartmentInScheduleViewState viewState, Function0 firstAction,
            Function1 firstHandler, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function1 secondHandler, int flags) {
        this.variant = 1;
        this.viewState = viewState;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
    }

    /**
     * Sets variant 0 and takes firstHandler before firstAction.
     */
    public SelectDepartmentInScheduleLambda(SelectDepartmentInScheduleViewState viewState, Function1 firstHandler,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function1 secondHandler) {
        this.variant = 0;
        this.viewState = viewState;
        this.firstHandler = firstHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The low two bits of the changed mask and its lowest bit decide the call. For
                    // example, changed = 2 passes false and 0, letting shouldExecute skip to the
                    // group end, while changed = 1 passes true and 1, so the scaffold is drawn.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        SelectDepartmentInScheduleViewState viewState = this.viewState;
                        // The keys -1970822827 and 1748615008 let Compose find the same remembered
                        // lambda on each recomposition of this group, so changing a key discards
                        // the lambda remembered under it.
                        ScaffoldKt.a(null,
                                ComposableLambdaKt.rememberComposableLambda(-1970822827, true, new ComposableScreenLambda(viewState, firstHandler,
                                        firstAction, secondAction, thirdAction, fourthAction, 9), composer, 54),
                                null, null, null, 0, 0L, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(1748615008, true, new ComposeContentLambda16(15, viewState, secondHandler), composer, 54),
                                composer, 805306416, 509);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Flags come from updateChangedFlags(1), not from the second argument, which
                    // this variant does not read.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SelectDepartmentInScheduleFragmentKt.SelectDepartmentView(this.viewState, firstAction,
                            firstHandler, secondAction, thirdAction, fourthAction, secondHandler, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
