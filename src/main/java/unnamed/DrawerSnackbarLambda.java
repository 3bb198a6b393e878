/*
 * Compose function of (composer, int) that forwards its captured arguments to one of two library
 * composables chosen by kind. Kind 0 keeps WindowInsets in the shared Object field and calls
 * NavigationDrawerKt.b. Kind 1 keeps a Function2 there and calls SnackbarKt.b. Both return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerSnackbarLambda implements Function2 {
 public final int kind;
 /**
  * Kind 0 passes this unchanged as its last argument; kind 1 ORs in 1 and runs the result through
  * updateChangedFlags.
  */
 public final int changed;
 public final Modifier modifier;
 public final Shape shape;
 public final long containerColor;
 public final long contentColor;
 public final float elevation;
 public final ComposableLambdaImpl content;
 // WindowInsets for kind 0, the snackbar action for kind 1
 public final Object windowInsets;

 // The second-to-last int parameter is not stored
 public DrawerSnackbarLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation,
   WindowInsets windowInsets, ComposableLambdaImpl content, int ignoredFlags, int changed) {
  // Each constructor fixes the kind, and the kind must match the type held in windowInsets,
  // because invoke casts that field according to the kind.
  this.kind = 0;
  this.modifier = modifier;
  this.shape = shape;
  this.containerColor = containerColor;
  this.contentColor = contentColor;
  this.elevation = elevation;
  this.windowInsets = windowInsets;
  this.content = content;
  this.changed = changed;
 }

 public DrawerSnackbarLambda(Modifier modifier, Function2 action, Shape shape, long containerColor, long contentColor,
   float elevation, ComposableLambdaImpl content, int changed) {
  this.kind = 1;
  this.modifier = modifier;
  this.windowInsets = action;
  this.shape = shape;
  this.containerColor = containerColor;
  this.contentColor = contentColor;
  this.elevation = elevation;
  this.content = content;
  this.changed = changed;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  Function2 content1;
  switch(kind) {
   case 0:
    WindowInsets mDrawerWindowInsets = (WindowInsets) this.windowInsets;
    ((Integer) obj2).intValue();
    // Kind 0 takes its first flag word from a fixed constant, not from any stored field.
    int a = RecomposeScopeImplKt.updateChangedFlags(1572865);
    NavigationDrawerKt.b(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation,
            mDrawerWindowInsets, this.content, (Composer) obj, a, this.changed);
    return Unit.INSTANCE;
   default:
    content1 = (Function2) this.windowInsets;
    ((Integer) obj2).intValue();
    int i6 = this.changed;
    int a5 = RecomposeScopeImplKt.updateChangedFlags(i6 | 1);
    SnackbarKt.b(this.modifier, content1, this.shape, this.containerColor, this.contentColor, this.elevation, this.content,
            (Composer) obj, a5);
    return Unit.INSTANCE;
  }
 }
}
