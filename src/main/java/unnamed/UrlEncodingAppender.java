/*
 * Function1 that takes one Byte and appends text for it to a shared StringBuilder. In mode 0 a
 * space becomes "%20", a byte found in CodecsKt.a or CodecsKt.d is appended as a single char, and
 * any other byte goes through CodecsKt.h. Every other mode sends each byte through CodecsKt.h.
 */
package unnamed;

import io.ktor.http.CodecsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncodingAppender implements Function1 {
   public final int mode;
   public final StringBuilder builder;

   public UrlEncodingAppender(StringBuilder builder, int mode) {
      this.mode = mode;
      this.builder = builder;
   }

   @Override
   public Object invoke(Object value) {
      Byte boxed = (Byte)value;
      switch (this.mode) {
         case 0: {
            byte byteValue = boxed;
            // Bytes other than a space are looked up as boxed Byte values, so only Byte elements
            // in those sets can match; an Integer 65 is not equal to the Byte 65.
            if (byteValue == 32) {
               Set allowedSet = CodecsKt.a;
               // a space is written as its percent form
               this.builder.append("%20");
            } else if (!CodecsKt.a.contains(boxed) && !CodecsKt.d.contains(boxed)) {
               this.builder.append(CodecsKt.h(byteValue));
            } else {
               this.builder.append((char)byteValue);
            }
            return Unit.INSTANCE;
         }
         default:
            this.builder.append(CodecsKt.h(boxed.byteValue()));
            return Unit.INSTANCE;
      }
   }
}
