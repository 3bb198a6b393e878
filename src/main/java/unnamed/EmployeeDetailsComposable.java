/*
 * Builds employee details UI in two nested steps. Kind 0 calls SurfaceKt.a with a composable
 * lambda that wraps a new instance of this class with kind 1. Kind 1 calls AppBarKt.c with three
 * composable lambdas built from the view state, the navigation click and the four actions. Both
 * kinds skip the group with skipToGroupEnd when composer.q returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState;

public final class EmployeeDetailsComposable implements Function2 {
    public final int kind;
    public final EmployeeDetailsViewState viewState;
    public final Function0 onNavigationClick;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public EmployeeDetailsComposable(EmployeeDetailsViewState viewState, Function0 onNavigationClick, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.onNavigationClick = onNavigationClick;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The arguments to q are the changed int's low bit and whether its two low bits
                // differ from 2. For example, 2 gives 0 and false; 3 gives 1 and true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    // Copying every field into a kind 1 instance makes the inner lambda take the
                    // default branch below.
                    SurfaceKt.a(null, null, 0L, 0L, 0.0F, 4, null, ComposableLambdaKt.b(749049430, new EmployeeDetailsComposable(this.viewState, this.onNavigationClick, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, 1), composer), composer, 12779520, 95);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    WindowInsets insets = WindowInsetsKt.a();
                    // The navigation click feeds only the second lambda, while the four actions go
                    // with the view state to the third.
                    AppBarKt.c(ComposableLambdaKt.b(-1752006894, new SpecLambda(this.viewState, 27), composer), null, ComposableLambdaKt.b(1801464656, new ScaffoldTopBarLambda(20, this.onNavigationClick), composer), ComposableLambdaKt.b(1073523399, new SignUpPhoneLambda(this.viewState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, 4), composer), 0.0F, insets, null, composer, 3462, 210);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
