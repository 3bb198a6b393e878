/*
 * Packages the inputs of an attendance department selector (a snackbar host state, a view state,
 * four no-argument actions, a department callback, a body content lambda and a search callback)
 * into a two-argument function of composer and changed value. The constructor used fixes kind, and
 * kind alone decides what invoke renders. The first constructor yields kind 0, whose invoke builds
 * a Scaffold from three composable lambdas made from these fields. The second yields kind 1, whose
 * invoke hands every field back to AttendanceDepartmentSelectorFragment. All fields are final, so
 * an instance renders the same inputs on every call.
 */
package unnamed;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.overview.view.widgets.attendance.AttendanceDepartmentSelectorFragmentKt;
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState;

public final class AttendanceDepartmentContent implements Function2 {

    // 0 renders the scaffold, anything else re-invokes the selector fragment composable.
    public final int kind;

    public final SnackbarHostState snackbarHostState;
    public final AttendanceDepartmentSelectorViewState viewState;
    /**
     * The four actions are kept in argument order: in the first constructor clickActionA through
     * clickActionD land in the first through fourth slots, so swapping arguments at a call site
     * swaps which action each slot fires.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function1 onDepartmentSelected;
    public final Function2 bodyContent;
    public final Function1 onSearchChanged;

    /**
     * This constructor takes the view state and department callback first and the snackbar host
     * state seventh, while the second constructor starts with the snackbar host state; both fill
     * the same fields, so the resulting instances differ only in kind.
     */
    public AttendanceDepartmentContent(AttendanceDepartmentSelectorViewState viewState,
                                       Function1 onDepartmentSelected,
                                       Function0 clickActionA,
                                       Function0 clickActionB,
                                       Function0 clickActionC,
                                       Function0 clickActionD,
                                       SnackbarHostState snackbarHostState,
                                       Function2 bodyContent,
                                       Function1 onSearchChanged) {
        super();
        kind = 0;
        this.viewState = viewState;
        this.onDepartmentSelected = onDepartmentSelected;
        this.onFirstAction = clickActionA;
        this.onSecondAction = clickActionB;
        this.onThirdAction = clickActionC;
        this.onFourthAction = clickActionD;
        this.snackbarHostState = snackbarHostState;
        this.bodyContent = bodyContent;
        this.onSearchChanged = onSearchChanged;
    }

    /**
     * Parameters here follow the order in which invoke passes them to
     * AttendanceDepartmentSelectorFragment.
     */
    public AttendanceDepartmentContent(SnackbarHostState snackbarHostState,
                                       AttendanceDepartmentSelectorViewState viewState,
                                       Function0 onFirstAction,
                                       Function0 onSecondAction,
                                       Function0 onThirdAction,
                                       Function0 onFourthAction,
                                       Function1 onDepartmentSelected,
                                       Function2 bodyContent,
                                       Function1 onSearchChanged, int unused) {
        super();
        kind = 1;
        this.snackbarHostState = snackbarHostState;
        this.viewState = viewState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onDepartmentSelected = onDepartmentSelected;
        this.bodyContent = bodyContent;
        this.onSearchChanged = onSearchChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer restartGroup = (Composer)composerArg;
                // Unboxing throws if the changed argument is null or not an Integer, before any
                // composition work starts.
                int i = (Integer) changedArg;
                // The composer gets the lowest changed bit and whether the two low bits differ
                // from 2; for example changed 2 gives 0 and false, while changed 3 gives 1 and
                // true. The scaffold is built only when this call returns true; otherwise the else
                // branch runs.
                if (restartGroup.q(i & 1, (i & 3) != 2)) {
                    // The scaffold receives three lambdas built from the fields: one from the view
                    // state, department callback and four actions, one from the snackbar host
                    // state, and one from the view state, body content and search callback. Its
                    // remaining arguments are null, zero or fixed values that never vary between
                    // calls.
                    ScaffoldKt.Scaffold(null, ComposableLambdaKt.b(-60333186, new ComposableScreenLambda(
                            viewState,
                            onDepartmentSelected,
                            onFirstAction,
                            onSecondAction,
                            onThirdAction,
                            onFourthAction,
                            1), restartGroup), null, ComposableLambdaKt.b(490910652, new SnackbarHostLambda(snackbarHostState, 1, (byte) 0), restartGroup), null, 0, 0L, 0L, null, ComposableLambdaKt.b(-48975853, new AttendanceDepartmentBodyContent(viewState, bodyContent, onSearchChanged, 1), restartGroup), restartGroup, 805309488, 501);
                } else {
                    restartGroup.F();
                }
                return Unit.INSTANCE;
            default:
                // The changed argument is not read on this path; the fragment always receives
                // updateChangedFlags(7), so the flags it sees do not depend on the caller.
                Composer composer = (Composer)composerArg;
                AttendanceDepartmentSelectorFragmentKt.AttendanceDepartmentSelectorFragment(snackbarHostState, viewState,
                        onFirstAction,
                        onSecondAction,
                        onThirdAction,
                        onFourthAction,
                        onDepartmentSelected,
                        bodyContent,
                        onSearchChanged,
                        composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
