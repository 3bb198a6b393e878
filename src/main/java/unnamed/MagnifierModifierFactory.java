/*
 * Acts as two lambdas that work around one magnifier. Variant 0 turns a source function into a
 * MagnifierElement. The other variant converts a DpSize to pixels through the shared Density and
 * stores the result in a MutableState. Variant 0 builds a variant 1 copy that shares the same
 * Density and state, so any size passed to that callback ends up in the state the caller owns.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierModifierFactory implements Function1 {
    // 0 builds the magnifier modifier, any other value stores the magnifier size
    public final int variant;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierModifierFactory(Density density, MutableState sizeState, int variant) {
        this.variant = variant;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    Function0 function = (Function0) argument;
                    Function0Adapter function0Adapter = new Function0Adapter(22, function);
                    MagnifierModifierFactory sizeCallback = new MagnifierModifierFactory(this.density, this.sizeState, 1);
                    // Fails with UnsupportedOperationException when Magnifier_androidKt.a()
                    // returns false; the message ties that case to API levels below 28.
                    if (!Magnifier_androidKt.a()) {
                        throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                    }
                    // API level 28 exactly gets the API 28 factory, and every later level gets the
                    // API 29 factory.
                    PlatformMagnifierFactory platformMagnifierFactory = Build.VERSION.SDK_INT == 28
                            ? PlatformMagnifierFactoryApi28Impl.INSTANCE
                            : PlatformMagnifierFactoryApi29Impl.INSTANCE;
                    return Magnifier_androidKt.a()
                            ? new MagnifierElement(function0Adapter, sizeCallback, platformMagnifierFactory)
                            : Modifier.Companion.a;
                }
            default:
                {
                    // The argument must be a DpSize or the cast fails.
                    DpSize dpSize = (DpSize) argument;
                    float width = DpSize.d(dpSize.a);
                    Density density = this.density;
                    // Width in the high 32 bits, height in the low 32 bits
                    long packed = (long) density.O0(width) << 32 | density.O0(DpSize.c(dpSize.a)) & 0xffffffffL;
                    // For a size whose width O0 turns into 250 pixels and height into 100, packed
                    // is 250L << 32 | 100, which is 1073741824100. The mask stops a negative
                    // height from sign-extending into the width bits.
                    IntSize intSize = new IntSize(packed);
                    // Writing the MutableState notifies Compose, so readers of sizeState pick up
                    // the new pixel size.
                    this.sizeState.setValue(intSize);
                    return Unit.INSTANCE;
                }
        }
    }
}
