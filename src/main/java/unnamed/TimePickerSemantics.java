/*
 * Semantics block for a Material 3 analog time picker. Applied to a SemanticsPropertyReceiver, it
 * passes the receiver to SemanticsPropertiesKt.c together with a new d0 built from the scope,
 * picker state, dimension, enabled flag and two mutable states. It then passes the current value
 * of selectedState to SemanticsPropertiesKt.n.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TimePickerSemantics implements Function1 {
    public final CoroutineScope scope;
    public final AnalogTimePickerState state;
    public final float dimension;
    public final boolean enabled;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Read on each invoke, so the boolean matches the state's value at the moment the semantics
     * are computed.
     */
    public final State selectedState;

    public TimePickerSemantics(CoroutineScope scope, AnalogTimePickerState state, float dimension, boolean enabled, MutableState firstState, MutableState secondState, State selectedState) {
        this.scope = scope;
        this.state = state;
        this.dimension = dimension;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        float pickerConstant = TimePickerKt.a;
        // A new d0 is created on every invoke and captures the current field values.
        SemanticsPropertiesKt.c(semanticsPropertyReceiver, new androidx.compose.material3.d0(this.scope, this.state, this.dimension, this.enabled, this.firstState, this.secondState));
        // getValue returns Object, so the cast requires selectedState to hold a Boolean; any other
        // type throws ClassCastException.
        SemanticsPropertiesKt.n(semanticsPropertyReceiver, (Boolean) this.selectedState.getValue());
        return Unit.INSTANCE;
    }
}
