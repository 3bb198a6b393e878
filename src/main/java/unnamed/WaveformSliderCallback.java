/*
 * Passes slider events on to a caller's callback and a MutableFloatState, with kind choosing the
 * event type and the order of the two updates. Kinds 0 and 1 invoke the callback before storing
 * the new float, while kinds 3, 4 and any higher value store it first. Kind 2 combines a pointer
 * Offset with the state's current value to build the callback's argument.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveformSliderCallback implements Function1 {
    public final int kind;
    public final Function1 onValueChange;
    public final MutableFloatState sliderState;

    public WaveformSliderCallback(Function1 function1, MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.onValueChange = function1;
        this.sliderState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableFloatState mutableFloatState = this.sliderState;
        Function1 function1 = this.onValueChange;
        switch (i) {
            // Callback first: anything the callback reads from the state still sees the previous
            // value.
            case 0:
                float floatValue = ((Float) obj).floatValue();
                ArrayList arrayList = DefaultMessageComposerRecordingContentKt.a;
                function1.invoke(Float.valueOf(floatValue));
                mutableFloatState.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                ArrayList arrayList2 = DefaultMessageComposerRecordingContentKt.a;
                function1.invoke(Float.valueOf(floatValue2));
                mutableFloatState.setFloatValue(floatValue2);
                return Unit.INSTANCE;
            case 2:
                // The Offset arrives as its packed long, which goes to WaveformSliderKt.e together
                // with mutableFloatState.a(). The state itself is not written in this kind.
                long j = ((Offset) obj).packedValue;
                function1.invoke(WaveformSliderKt.e(j, mutableFloatState.a()));
                return Unit.INSTANCE;
            case 3:
                // State first: a callback that reads the state sees the new value, unlike in kinds
                // 0 and 1.
                float floatValue3 = ((Float) obj).floatValue();
                mutableFloatState.setFloatValue(floatValue3);
                function1.invoke(Float.valueOf(floatValue3));
                return Unit.INSTANCE;
            case 4:
                float floatValue4 = ((Float) obj).floatValue();
                mutableFloatState.setFloatValue(floatValue4);
                function1.invoke(Float.valueOf(floatValue4));
                return Unit.INSTANCE;
            default:
                float floatValue5 = ((Float) obj).floatValue();
                mutableFloatState.setFloatValue(floatValue5);
                function1.invoke(Float.valueOf(floatValue5));
                return Unit.INSTANCE;
        }
    }
}
