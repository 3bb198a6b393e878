/*
 * Wraps a two-argument callback and a stored Long into a one-argument function that supplies the
 * other Long. switching_field 0 passes the argument first and the stored value second, and any
 * other value swaps them. Both orders return Unit.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongArgInvoker implements Function1 {
   public final Function2 callback;
   public final Long value;
   public final int switching_field;

   public LongArgInvoker(Function2 callback, Long value, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      int switchingField = this.switching_field;
      Long value = this.value;
      Function2 callback = this.callback;
      // The cast accepts null and Long values only; any other argument type throws
      // ClassCastException before the callback runs.
      Long argValue = (Long)arg;
      Object result = null;
      switch (switchingField) {
         case 0: {
            Class<?> inputHost = DateRangeInputKt.class; // the shrunk code read a private constant of this class here
            callback.invoke(argValue, value);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            Class<?> inputHost = DateRangeInputKt.class; // the shrunk code read a private constant of this class here
            // Example: with stored value 5 and argument 9, this branch calls callback(5, 9), while
            // case 0 calls callback(9, 5).
            callback.invoke(value, argValue);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
