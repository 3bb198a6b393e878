/*
 * Routes one value into a DatePickerState. The type code given at construction chooses which state
 * method receives the value and how it is unpacked.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerCallback2 implements Function1 {
   public final int type;
   public final DatePickerState state;

   public DatePickerCallback2(DatePickerState state, int type) {
      this.type = type;
      this.state = state;
   }

   public Object invoke(Object value) {
      switch(this.type) {
      case 0:
         int displayMode = ((DisplayMode)value).a;
         this.state.d(displayMode);
         return Unit.INSTANCE;
      case 1:
         this.state.k((Long)value);
         return Unit.INSTANCE;
      // Any type other than 0 or 1 lands here, and the value must then be a non-null Long, since
      // it is unboxed to a primitive.
      default:
         long millis = ((Long)value).longValue();
         this.state.a(millis);
         return Unit.INSTANCE;
      }
   }
}
