/*
 * Function2 that repeats one call of ScaffoldKt.a with arguments fixed at construction, so the
 * call can be made again later with whatever Composer it is handed. The constructor only stores
 * the sixteen values. invoke passes them on in the same order, together with the given Composer
 * and a change mask built from a fixed constant.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposable implements Function2 {
   public final Modifier modifier;
   public final ScaffoldState scaffoldState;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final Function3 scopedSlot;
   public final ComposableLambdaImpl composableSlot;
   public final int position;
   public final boolean docked;
   public final Shape shape;
   public final float dimension;
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final long fifthColor;
   public final ComposableLambdaImpl content;

   /**
    * All fields are final, so each invoke reuses exactly the values given here; changing what is
    * passed to ScaffoldKt.a needs a new instance.
    */
   public ScaffoldComposable(Modifier modifier, ScaffoldState scaffoldState, Function2 firstSlot, Function2 secondSlot, Function3 scopedSlot, ComposableLambdaImpl composableSlot, int position, boolean docked, Shape shape, float dimension, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, ComposableLambdaImpl content, int flags) {
      this.modifier = modifier;
      this.scaffoldState = scaffoldState;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.scopedSlot = scopedSlot;
      this.composableSlot = composableSlot;
      this.position = position;
      this.docked = docked;
      this.shape = shape;
      this.dimension = dimension;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.thirdColor = thirdColor;
      this.fourthColor = fourthColor;
      this.fifthColor = fifthColor;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      // A first argument that is not a Composer fails here with ClassCastException, before
      // ScaffoldKt.a is reached.
      Composer composer = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      // The mask comes from a fixed constant and not from flagsArg, so whatever the caller sent as
      // the second argument never reaches ScaffoldKt.a.
      int updated = RecomposeScopeImplKt.updateChangedFlags(196609);
      ScaffoldKt.a(this.modifier, this.scaffoldState, this.firstSlot, this.secondSlot, this.scopedSlot, this.composableSlot, this.position, this.docked, this.shape, this.dimension, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, this.content, composer, updated);
      // Unit.INSTANCE is the value a Kotlin function returning Unit hands back; it carries no
      // information.
      return Unit.INSTANCE;
   }
}
