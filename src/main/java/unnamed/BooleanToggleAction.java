/*
 * Wraps a callback and a stored boolean as a no-argument action that, on invoke, hands the
 * callback a value derived from that boolean; the kind chosen at construction picks how that value
 * is derived.
 */
package unnamed;

import androidx.compose.material3.CheckboxKt;

import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.schedule.quickcreate.view.picker.events.ShowEmployeePicker;
import planday.feature.schedule.quickcreate.view.picker.events.ShowGroupPicker;

public final class BooleanToggleAction implements Function0 {
    public final int kind;
    public final Function1 onToggle;
    public final boolean value;

    // Picker variant: shows the group picker when value is true, else the employee picker
    public BooleanToggleAction(Function1 function1, boolean bl) {
        this.kind = 6;
        this.value = bl;
        this.onToggle = function1;
    }

    /**
     * Any kind other than 2 and 6, including values with no case of their own, ends in a branch
     * that passes the negated value.
     */
    public BooleanToggleAction(Function1 function1, boolean bl, int n) {
        this.kind = n;
        this.onToggle = function1;
        this.value = bl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                boolean bl = this.value;
                this.onToggle.invoke(!bl);
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike every other kind, the callback receives a picker event object rather than
                // a boolean here, so a callback used with kind 6 must accept both event types.
                this.onToggle.invoke(this.value ? ShowGroupPicker.INSTANCE : ShowEmployeePicker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onToggle.invoke(!this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                this.onToggle.invoke(!this.value);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onToggle.invoke(!this.value);
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList arrayList = DefaultMessageComposerRecordingContentKt.a;
                // Kind 2 is the only branch that passes the stored value unchanged; value=true
                // sends true, where kinds 0, 1 and 3 to 5 would send false.
                this.onToggle.invoke(this.value);
                return Unit.INSTANCE;
            }
            case 1: {
                float f = CheckboxKt.a;
                boolean bl = this.value;
                this.onToggle.invoke(!bl);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the negating code after it.
            case 0: 
        }
        boolean bl = this.value;
        this.onToggle.invoke(!bl);
        return Unit.INSTANCE;
    }
}
