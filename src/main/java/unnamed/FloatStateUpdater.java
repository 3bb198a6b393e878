/*
 * Function1 callbacks tied to one MutableFloatState. Kinds 0 and 1 store a Number's float value.
 * Kinds 2, 3 and any other value store the upper 32 bits of an IntSize's a field. Kind 4 instead
 * reads the state to set drawer anchors. Kinds 0 to 3 and the default write through s; kind 4
 * reads through a().
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;

import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public FloatStateUpdater(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.state = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Any Number subtype is accepted: an Integer 3 is stored as 3.0f, and a Double is
                // narrowed to float.
                this.state.s(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                ArrayList list = DefaultMessageComposerRecordingContentKt.a;
                this.state.s(floatValue);
                return Unit.INSTANCE;
            case 2:
                // The shift keeps the upper 32 bits: a = (100L << 32) | 50 stores 100.0f. The
                // value goes through int first, so very large values lose float precision.
                this.state.s((int) (((IntSize) obj).a >> 32));
                return Unit.INSTANCE;
            case 3:
                this.state.s((int) (((IntSize) obj).a >> 32));
                return Unit.INSTANCE;
            case 4:
                DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) obj;
                DrawerValue drawerValue = DrawerValue.Closed;
                float f = NavigationDrawerKt.a;
                // Closed is anchored at whatever state.a() returns on this call, while Open is
                // always anchored at 0.0f.
                draggableAnchorsConfig.a(drawerValue, this.state.a());
                draggableAnchorsConfig.a(DrawerValue.Open, 0.0f);
                return Unit.INSTANCE;
            default:
                this.state.s((int) (((IntSize) obj).a >> 32));
                return Unit.INSTANCE;
        }
    }
}
