/*
 * Supplies a boxed boolean to Kotlin callers: type 0 or 1 returns the stored value as a Boolean,
 * and any other type returns TicketDetailContentKt.c applied to it.
 */
package unnamed;

import io.intercom.android.sdk.tickets.TicketDetailContentKt;

import kotlin.jvm.functions.Function0;

public final class BooleanValueSupplier implements Function0 {
      public final int type;
      public final boolean value;
      public BooleanValueSupplier(boolean value, final int type) {
            this.type = type;
            this.value = value;
      }

      @Override
      public final Object invoke() {
          switch (this.type) {
              // Any type other than 0 and 1 lands here, so the result is whatever c returns for
              // the value.
              default:
					  return TicketDetailContentKt.c(this.value);
				  case 1:
                    return Boolean.valueOf(this.value);
              case 0:
            return Boolean.valueOf(this.value);
        }
      }
}
