/*
 * Compose function of (composer, int) that replays a modal bottom sheet call with arguments
 * captured at construction. invoke forwards the fourteen stored values to ModalBottomSheetKt.a in
 * constructor order. After them come the composer, taken from invoke's first argument, and three
 * int words. Both changed words pass through updateChangedFlags, the first after ORing in 1, while
 * defaults is forwarded as it is. The result is Unit.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda2 implements Function2 {
 public final float shadowElevation;
 public final float tonalElevation;
 public final boolean scrimEnabled;
 public final long scrimColor;
 public final long containerColor;
 public final long contentColor;
 public final Shape shape;
 public final ModalBottomSheetProperties properties;

 public final Function2 dragHandle;
 public final Function2 sheetContent;
 public final Function0 onDismissRequest;
 public final ComposableLambdaImpl content;
 public final SheetState sheetState;
 /**
  * Only this word gets 1 ORed in before conversion; for example, a stored 0x10 reaches
  * updateChangedFlags as 0x11.
  */
 public final int changed;
 /**
  * Converted by updateChangedFlags with no bit added.
  */
 public final int changed1;
 public final int defaults;
 public final Modifier modifier;

 public ModalBottomSheetLambda2(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float tonalElevation,
   boolean scrimEnabled, Shape shape, long containerColor, long contentColor, float shadowElevation, long scrimColor,
   Function2 sheetContent, Function2 dragHandle, ModalBottomSheetProperties properties, ComposableLambdaImpl content,
   int changed, int changed1, int defaults) {
  // Constructor order matches the argument order that invoke uses, except that the three int words
  // come after the composer.
  this.onDismissRequest = onDismissRequest;
  this.modifier = modifier;
  this.sheetState = sheetState;
  this.tonalElevation = tonalElevation;
  this.scrimEnabled = scrimEnabled;
  this.shape = shape;
  this.containerColor = containerColor;
  this.contentColor = contentColor;
  this.shadowElevation = shadowElevation;
  this.scrimColor = scrimColor;
  this.sheetContent = sheetContent;
  this.dragHandle = dragHandle;
  this.properties = properties;
  this.content = content;
  this.changed = changed;
  this.changed1 = changed1;
  this.defaults = defaults;
 }

 @Override
 public final Object invoke(Object o, Object o2) {
  ((Integer) o2).intValue();
  int i = this.changed;
  int a2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
  int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
  ModalBottomSheetKt.a(this.onDismissRequest, this.modifier, this.sheetState, this.tonalElevation, this.scrimEnabled, this.shape,
          this.containerColor, this.contentColor, this.shadowElevation, this.scrimColor, this.sheetContent,
          this.dragHandle, this.properties, this.content, (Composer) o, a2, a3, this.defaults);
  return Unit.INSTANCE;
 }
}
