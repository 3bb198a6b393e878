/*
 * Function1 callbacks for a Stream Chat waveform slider. Each one shares a callback, a float state
 * and an object state, and the constructor's parameter order decides which branch runs. Id 0 takes
 * a Float, stores it as the progress, and passes the state's current value, cast to Attachment, to
 * the callback. Id 1 takes an Offset, sets the state to true, and passes to the callback the
 * result of WaveformSliderKt.e applied to the offset's a field and the current progress.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveformSliderCallback2 implements Function1 {
    public final int classId;
    public final MutableState state;
    public final MutableFloatState progress;
    public final Function1 callback;

    /**
     * Float state before object state gives id 0. For this branch the object state must hold an
     * Attachment or null.
     */
    public WaveformSliderCallback2(Function1 function1, MutableFloatState mutableFloatState, MutableState mutableState) {
        this.classId = 0;
        this.callback = function1;
        this.progress = mutableFloatState;
        this.state = mutableState;
    }

    /**
     * Object state before float state gives id 1. For this branch the object state is written with
     * a Boolean.
     */
    public WaveformSliderCallback2(Function1 function1, MutableState mutableState, MutableFloatState mutableFloatState) {
        this.classId = 1;
        this.callback = function1;
        this.state = mutableState;
        this.progress = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                this.progress.setFloatValue(floatValue);
                // The progress is stored before the callback runs. The cast throws
                // ClassCastException if the state holds anything other than an Attachment or null.
                this.callback.invoke((Attachment) this.state.getValue());
                return Unit.INSTANCE;
            default:
                Offset offset = (Offset) obj;
                // The state is set to true before the callback runs, and the progress is read at
                // call time, so the latest float value is used.
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(WaveformSliderKt.e(offset.a, this.progress.getFloatValue()));
                return Unit.INSTANCE;
        }
    }
}
