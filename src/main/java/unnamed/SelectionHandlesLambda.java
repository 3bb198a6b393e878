/*
 * Keeps the arguments for one AndroidSelectionHandles_androidKt.b call so invoke can replay it
 * given a Composer. The long and float are held as primitives and passed straight through,
 * together with the modifier and both flag words.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
   public final OffsetProvider offsetProvider;
   public final boolean isStartHandle;
   public final ResolvedTextDirection direction;
   public final boolean isCollapsed;
   public final long position;
   public final float handleSize;
   public final Modifier modifier;
   /**
    * Caller's changed bits; invoke ORs in bit 0 and passes the result through updateChangedFlags
    * before the call.
    */
   public final int changedFlags;
   /**
    * Passed to the target exactly as stored, without updateChangedFlags, unlike changedFlags.
    */
   public final int defaultFlags;

   public SelectionHandlesLambda(final OffsetProvider offsetProvider, final boolean isStartHandle, final ResolvedTextDirection direction, final boolean isCollapsed, final long position, final float handleSize, final Modifier modifier, final int changedFlags, final int defaultFlags) {
      this.offsetProvider = offsetProvider;
      this.isStartHandle = isStartHandle;
      this.direction = direction;
      this.isCollapsed = isCollapsed;
      this.position = position;
      this.handleSize = handleSize;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer; the second invoke argument does not affect the call.
      Composer composer = (Composer)p1;
      // Example: a stored 8 becomes 8 | 1 = 9 before updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AndroidSelectionHandles_androidKt.b(this.offsetProvider, this.isStartHandle, this.direction, this.isCollapsed, this.position, this.handleSize, this.modifier, composer, changedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
