/*
 * Pairs one Function1 callback with a kind number and, on invoke, either renders a composable
 * around the callback or forwards an input value to it. Kinds 0, 2, 3 and 4 read the two arguments
 * as a Composer and an Integer mask. Kind 1 reads a PointerInputChange. Kind 5 and every unmatched
 * kind take any value plus a Unit. Kinds 2 to 4 share one step: they take the object y returns and
 * only build and store a new wrapper around the callback, through r, when M returns true or that
 * object is Composer.Companion.a.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import io.getstream.chat.android.compose.ui.chats.ChatsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.quickcreate.view.ComposableSingletons$QuickCreateBottomSheetContentKt;
import planday.ui.components.orbit.ComposableSingletons$OrbitTextFieldKt;

public final class ClickLambda implements Function2 {
    public final int kind;
    public final Function1 onEvent;

    /**
     * The int is not stored, and this constructor always yields kind 0.
     */
    public ClickLambda(Function1 onEvent, int ignored) {
        this.kind = 0;
        this.onEvent = onEvent;
    }

    /**
     * The byte only tells this overload apart from the one above and its value is ignored. Kind
     * comes directly from the int.
     */
    public ClickLambda(Function1 onEvent, int kind, byte marker) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)firstArg;
                ((Integer)secondArg).getClass();
                // Always passes updateChangedFlags(1), whatever mask came in. The cast and
                // getClass only make a null or non-Integer mask fail.
                ChatsScreenKt.d(this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                PointerInputChange change = (PointerInputChange)firstArg;
                // Calls a on the change before reading its c field, then wraps that long in an
                // Offset that becomes the callback's argument.
                change.a();
                Offset position = new Offset(change.c);
                this.onEvent.invoke(position);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)firstArg;
                int flags = (Integer)secondArg;
                // q receives bit 0 of the mask and a flag that is false only when the low two bits
                // equal 2. For example, a mask of 6 gives (0, false) and a mask of 3 gives (1,
                // true). When q returns false, F runs and no button is rendered.
                if (composer.q(1 & flags, (3 & flags) != 2)) {
                    Function1 function1 = this.onEvent;
                    boolean copy = composer.M(function1);
                    Object object3 = composer.y();
                    // Otherwise the object from y is used as the click handler as is, so the
                    // callback is only wrapped again when this test passes.
                    if (copy || object3 == Composer.Companion.a) {
                        object3 = new ValueCallbackLambda(function1, 26);
                        composer.r(object3);
                    }
                    IconButtonKt.b((Function0)object3, null, false, null, null, null, ComposableSingletons$OrbitTextFieldKt.textFieldLambdaA, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // Cases 3 and 4 repeat case 2's steps but build different wrappers and render
            // ButtonKt.c with different content lambdas.
            case 3: {
                Composer composer = (Composer)firstArg;
                int flags = (Integer)secondArg;
                if (composer.q(1 & flags, (3 & flags) != 2)) {
                    Function1 function1 = this.onEvent;
                    boolean copy = composer.M(function1);
                    Object object3 = composer.y();
                    if (copy || object3 == Composer.Companion.a) {
                        object3 = new ValueCallbackLambda(function1, 28);
                        composer.r(object3);
                    }
                    ButtonKt.c((Function0)object3, null, false, null, null, null, ComposableSingletons$QuickCreateBottomSheetContentKt.composableLambda1, composer, 805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)firstArg;
                int flags = (Integer)secondArg;
                if (composer.q(1 & flags, (3 & flags) != 2)) {
                    Function1 function1 = this.onEvent;
                    boolean copy = composer.M(function1);
                    Object object3 = composer.y();
                    if (copy || object3 == Composer.Companion.a) {
                        object3 = new PickerEventLambda(function1, 5);
                        composer.r(object3);
                    }
                    ButtonKt.c((Function0)object3, null, false, null, null, null, ComposableSingletons$QuickCreateBottomSheetContentKt.composableLambda4, composer, 805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The cast makes any second argument other than Unit fail, and its value is never
                // used. The first argument reaches onEvent unchanged.
                Unit unit = (Unit)secondArg;
                this.onEvent.invoke(firstArg);
                return Unit.INSTANCE;
            }
            // Identical to kind 5, so any kind above 5 or below 0 forwards its first argument the
            // same way.
            default: {
                Unit unit = (Unit)secondArg;
                this.onEvent.invoke(firstArg);
                return Unit.INSTANCE;
            }
        }
    }
}
