/*
 * Builds two nested layers of composable content from one view state and two click callbacks.
 * Variant 0 wraps a new variant-1 instance, which carries the same state and callbacks, in a
 * composable lambda and passes it to SurfaceKt.a. Variant 1 passes AppBarKt.c three composable
 * lambdas, built from the state, the back callback and the action callback, together with the
 * insets from WindowInsetsKt.a.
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

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState;

public final class CreateOrEditEmployeeContent2 implements Function2 {
    public final Function0 onActionClick;
    public final Function0 onBackClick;
    /**
     * 0 selects the outer layer and any other value selects the inner one.
     */
    public final int variant;
    public final CreateOrEditEmployeeViewState state;

    public CreateOrEditEmployeeContent2(CreateOrEditEmployeeViewState createOrEditEmployeeViewState, Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.state = createOrEditEmployeeViewState;
        this.onBackClick = function0;
        this.onActionClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // composer.q receives two values taken from the flags word: its lowest bit, and
                // whether its two low bits differ from 2. For example, flags 2 gives 0 and false,
                // and flags 3 gives 1 and true.
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    // The inner variant-1 instance is created fresh on each call from this
                    // object's fields, so both layers always share the same state and callbacks.
                    SurfaceKt.a(null, null, 0L, 0L, 0.0f, 4, null, ComposableLambdaKt.b(-1659183594, new CreateOrEditEmployeeContent2(this.state, this.onBackClick, this.onActionClick, 1), composer), composer, 12779520, 95);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    WindowInsets a = WindowInsetsKt.a();
                    CreateOrEditEmployeeViewState createOrEditEmployeeViewState = this.state;
                    // The state feeds the first lambda and also the third, which gets the action
                    // callback too. The back callback goes only to the second lambda.
                    AppBarKt.c(ComposableLambdaKt.b(1404429522, new SpecLambda(createOrEditEmployeeViewState, 18), composer), null, ComposableLambdaKt.b(853839888, new ScaffoldTopBarLambda(14, this.onBackClick), composer), ComposableLambdaKt.b(-429409529, new ComposeContentLambda16(this.onActionClick, createOrEditEmployeeViewState), composer), 0.0f, a, null, composer, 3462, 210);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
        }
    }
}
