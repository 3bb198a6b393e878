/*
 * Compose function of (composer, int) that forwards a captured set of menu-item arguments to a
 * library composable chosen by kind: AndroidMenu_androidKt.b for kind 0 and MenuKt.b for kind 1.
 * The seven-parameter constructor gives kind 1 and the eight-parameter one gives kind 0. Both
 * constructors store the same six values plus changed. The result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItemLambda implements Function2 {
 /**
  * Kind 0 passes this unchanged as the trailing argument; kind 1 ORs in 1 and runs the result
  * through updateChangedFlags.
  */
 public final int changed;
 public final ComposableLambdaImpl content;
 public final Modifier modifier;
 public final boolean enabled;
 public final Function0 onDismiss;
 public final int kind;

 public final MenuItemColors colors;

 public final PaddingValues contentPadding;

 public MenuItemLambda(ComposableLambdaImpl content, Function0 onDismiss, Modifier modifier, boolean enabled,
   MenuItemColors colors, PaddingValues contentPadding, int changed) {
  this.kind = 1;
  this.content = content;
  this.onDismiss = onDismiss;
  this.modifier = modifier;
  this.enabled = enabled;
  this.colors = colors;
  this.contentPadding = contentPadding;
  this.changed = changed;
 }

 // The second int parameter is not stored
 public MenuItemLambda(ComposableLambdaImpl content, Function0 onDismiss, Modifier modifier, boolean enabled,
   MenuItemColors colors, PaddingValues contentPadding, int ignoredFlags, int changed) {
  this.kind = 0;
  this.content = content;
  this.onDismiss = onDismiss;
  this.modifier = modifier;
  this.enabled = enabled;
  this.colors = colors;
  this.contentPadding = contentPadding;
  this.changed = changed;
 }

 @Override
 public final Object invoke(Object composer, Object integer) {
  int a2;
  switch (this.kind) {
   case 0:
    ((Integer) integer).intValue();
    // Kind 0's flag word comes from a fixed constant, independent of any stored state.
    a2 = RecomposeScopeImplKt.updateChangedFlags(7);
    AndroidMenu_androidKt.b(this.content, this.onDismiss, this.modifier, this.enabled, this.colors, this.contentPadding, (Composer) composer, a2, this.changed);
    return Unit.INSTANCE;
   default:
    ((Integer) integer).intValue();
    a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MenuKt.b(this.content, this.onDismiss, this.modifier, this.enabled, this.colors, this.contentPadding, (Composer) composer, a2);
    return Unit.INSTANCE;
  }
 }
}
