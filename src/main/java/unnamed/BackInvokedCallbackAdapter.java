/*
 * Adapts a stored Kotlin action to the platform back-invoked callback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
 public final int kind;
 public final Function0 action;

 public BackInvokedCallbackAdapter(int kind, Function0 action) {
  this.kind = kind;
  this.action = action;
 }

 public final void onBackInvoked() {
  switch (this.kind) {
   // Kind 0 tolerates a null action and then does nothing; every other kind invokes the action
   // with no check, so it needs a non-null action.
   case 0:
    final Function0 action = this.action;
    if (action != null) {
     action.invoke();
    }
    return;
   default:
    this.action.invoke();
  }
 }
}
