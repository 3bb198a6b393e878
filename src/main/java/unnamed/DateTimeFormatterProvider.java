/*
 * Builds a java.time DateTimeFormatter on each call, with the pattern picked by switching_field.
 * Case 0 gives a 12-hour clock with an AM/PM marker, case 1 a 24-hour clock, and any other value
 * the full weekday name. Each result takes its locale from the wrapped DefaultDateFormatter and
 * uses the system default zone read at call time.
 */
package unnamed;

import io.getstream.chat.android.ui.common.helper.DefaultDateFormatter;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class DateTimeFormatterProvider implements Function0 {
   public final DefaultDateFormatter formatter;
   public final int switching_field;

   public DateTimeFormatterProvider(DefaultDateFormatter formatter, int switchingField) {
      super();
      this.switching_field = switchingField;
      this.formatter = formatter;
   }

   @Override
   public final Object invoke() {
      int switchingField = this.switching_field;
      DateTimeFormatter result = null;
      switch (switchingField) {
         case 0: {
            // withZone lets an Instant, which has no zone, be formatted. For example, 14:05 local
            // time prints as "2:05 PM" here in an English locale, and as "14:05" in case 1.
            result = DateTimeFormatter.ofPattern("h:mm a").withLocale(this.formatter.b).withZone(ZoneId.systemDefault());
            break;
         }
         case 1: {
            result = DateTimeFormatter.ofPattern("HH:mm").withLocale(this.formatter.b).withZone(ZoneId.systemDefault());
            break;
         }
         default: {
            result = DateTimeFormatter.ofPattern("EEEE").withLocale(this.formatter.b).withZone(ZoneId.systemDefault());
         }
      }

      return result;
   }
}
