/*
 * Callable wrapper that runs the stored runnable and returns null; both kind branches do the same
 * thing, so the kind has no effect on the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
 public final int kind;
 public final Runnable runnable;

 public RunnableCallable(int kind, Runnable runnable) {
  this.kind = kind;
  this.runnable = runnable;
 }

 @Override
 public final Object call() {
  Runnable runnable = this.runnable;
  switch (this.kind) {
   case 0:
    runnable.run();
    return null;
   default:
    runnable.run();
    return null;
  }
 }
}
