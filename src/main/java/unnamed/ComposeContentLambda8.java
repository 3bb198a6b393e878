/*
 * Captures a long and one object, then, when invoked with a Composer and an Integer, renders one
 * of five composable outputs chosen by kind. The outputs are a Delete text button whose click
 * carries the long, a color-scoped slot around a composable lambda, InfoBottomSheet,
 * PullToRefreshKt.a and TextFieldImplKt.c. Three constructors fix kinds 0, 1 and 3, while the
 * four-argument constructor takes kind from its last argument, so only it can produce kind 2 or
 * the default path. target is cast per kind, so a kind paired with the wrong object type fails
 * with ClassCastException.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvofen.ui.compose.InfoBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.LabeledButtonType;

public final class ComposeContentLambda8 implements Function2 {
    public final Object target;
    public final int kind;
    /**
     * For kind 1 this goes through Color.e; for every other kind it is passed on to the callee or
     * click callback as is.
     */
    public final long value;

    public ComposeContentLambda8(long j, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 1;
        this.value = j;
        this.target = composableLambdaImpl;
    }

    public ComposeContentLambda8(FloatProducer floatProducer, long j, int i) {
        this.kind = 3;
        this.target = floatProducer;
        this.value = j;
    }

    public ComposeContentLambda8(Object obj, long j, int i, int i2) {
        this.kind = i2;
        this.value = j;
        this.target = obj;
    }

    public ComposeContentLambda8(Function1 function1, long j) {
        this.kind = 0;
        this.target = function1;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 is false only when the two low bits equal 2, e.g. 2 or 6,
                // and true for 0, 1 or 3; when composer.q returns false, composer.F runs instead
                // of drawing the button.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    String label = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Delete);
                    LabeledButtonType.TextButton textButton = new LabeledButtonType.TextButton(false);
                    // Uses | rather than || so both checks always run, even when the first already
                    // reports true.
                    boolean changed = composer.M(function1) | composer.e(this.value);
                    Object remembered = composer.y();
                    // The click callback is rebuilt when either check on function1 or this.value
                    // reports true, or when the slot still holds Composer.Companion.a; otherwise
                    // the remembered instance is reused, so the button keeps the same Function0
                    // across recompositions.
                    if (changed || remembered == Composer.Companion.a) {
                        // The new DateSelectionInvoker gets kind 0, the long and the Function1,
                        // and is stored with composer.r before the button uses it.
                        remembered = new DateSelectionInvoker(0, this.value, function1);
                        composer.r(remembered);
                    }
                    LabeledButtonKt.LabeledButton(null, label, textButton, (Function0) remembered, false, false, null, null, 0.0f, null, null, composer, 0, 2033);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                float f = FloatingActionButtonKt.a;
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Wraps the stored lambda in ComposableSlotLambda kind 2 under key -1072292694
                    // and passes it with ContentAlphaKt.a.b applied to the color.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(Color.e(this.value)), ComposableLambdaKt.b(-1072292694, new ComposableSlotLambda(composableLambdaImpl, 2), composer2), composer2, 56);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                InfoBottomSheetKt.InfoBottomSheet(this.value, str, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                FloatProducer floatProducer = (FloatProducer) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                PullToRefreshKt.a(floatProducer, this.value, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function2 function2 = (Function2) this.target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextFieldImplKt.c(this.value, function2, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
