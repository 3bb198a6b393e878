/*
 * Acts as a one-argument Kotlin callback for a TextFieldMagnifierNodeImpl28 node in two modes
 * chosen by kind. Kind 0 ignores its Density argument and returns the Offset held behind the
 * node's R. Any other kind takes a DpSize, converts it with the node's current density and stores
 * the result as an IntSize in the node's state Q.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeCallback implements Function1 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierSizeCallback(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.kind = i;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Density) obj).getClass();
                // The cast throws ClassCastException if R.d() yields anything but an Offset.
                return (Offset) this.node.R.d();
            default:
                DpSize dpSize = (DpSize) obj;
                StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.h;
                TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = this.node;
                // Density is read from the composition local on every call, so a changed screen
                // density applies the next time a size arrives.
                Density density = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(textFieldMagnifierNodeImpl28, localDensity);
                // packs both rounded pixel dimensions into one IntSize value
                long j2 = (long) density.O0(DpSize.d(dpSize.a)) << 32 | density.O0(DpSize.c(dpSize.a)) & 0xffffffffL;
                // The packed value holds the first O0 result in the upper 32 bits and the second,
                // masked to 32 bits, in the lower half. With 3 and 5 it is (3 << 32) | 5, and the
                // mask stops a negative lower value from filling the upper half with sign bits.
                MutableState mutableState = textFieldMagnifierNodeImpl28.Q;
                ((SnapshotMutableStateImpl) mutableState).setValue(new IntSize(j2));
                return Unit.INSTANCE;
        }
    }
}
