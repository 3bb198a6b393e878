/*
 * Handles edits in a time picker text field. The new TextFieldValue, the field's current value
 * from the shared MutableState and an upper limit go to TimePickerKt.t, along with a
 * MutableStateCallback that writes back into the same state. Type 0 uses a limit of 23 or 12, and
 * any other type uses a fixed limit of 59.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerInputCallback implements Function1 {
   public final int type;
   public final Ref ref;
   public final MutableState textFieldState;
   public final TimePickerState state;

   public TimePickerInputCallback(TimePickerState state, Ref ref, MutableState textFieldState, int type) {
      this.type = type;
      this.state = state;
      this.ref = ref;
      this.textFieldState = textFieldState;
   }

   public Object invoke(Object value) {
      switch(this.type) {
      case 0: {
         TextFieldValue newValue = (TextFieldValue)value;
         float pickerConstant = TimePickerKt.a;
         TextFieldValue currentValue = (TextFieldValue)this.textFieldState.getValue();
         TimePickerState pickerState = this.state;
         int maxHour;
         // g() on the state picks the limit: true gives 23, false gives 12.
         if (pickerState.g()) {
            maxHour = 23;
         } else {
            maxHour = 12;
         }

         // The two branches differ in the callback code (18 here, 19 below) and in the first
         // argument to TimePickerKt.t (0 here, 1 below).
         MutableStateCallback updater = new MutableStateCallback(18, this.textFieldState);
         TimePickerKt.t(0, pickerState, newValue, currentValue, maxHour, this.ref, updater);
         return Unit.INSTANCE;
      }
      default: {
         TextFieldValue newValue = (TextFieldValue)value;
         float pickerConstant = TimePickerKt.a;
         TextFieldValue currentValue = (TextFieldValue)this.textFieldState.getValue();
         MutableStateCallback updater = new MutableStateCallback(19, this.textFieldState);
         TimePickerKt.t(1, this.state, newValue, currentValue, 59, this.ref, updater);
         return Unit.INSTANCE;
      }
      }
   }
}
