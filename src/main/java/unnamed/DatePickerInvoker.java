/*
 * Captures every argument for DatePickerKt.d and calls it again with them and the Composer passed
 * to invoke.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerInvoker implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final Function2 content;
    public final ComposableLambdaImpl lambda;
    /**
     * Holds the changed flags that are forwarded on each call.
     */
    public final int object;
    public final float secondObject;

    public DatePickerInvoker(Function2 function2, long j, long j2, float f, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.content = function2;
        this.contentColor = j;
        this.containerColor = j2;
        this.secondObject = f;
        this.lambda = composableLambdaImpl;
        this.object = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // this.object | 1 sets the lowest bit before RecomposeScopeImplKt.updateChangedFlags turns
        // the value into the flags for the call.
        DatePickerKt.d(this.content, this.contentColor, this.containerColor, this.secondObject, this.lambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.object | 1));
        return Unit.INSTANCE;
    }
}
