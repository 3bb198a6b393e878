/*
 * Sets the shared AtomicBoolean to true when run, whatever kind holds, so every thread sharing
 * that AtomicBoolean sees the change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
   public final int kind;
   public final AtomicBoolean flag;

   public FlagSetterRunnable(final AtomicBoolean flag, final int kind) {
      this.kind = kind;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.flag.set(true);
            break;
         default:
            this.flag.set(true);
      }

   }
}
