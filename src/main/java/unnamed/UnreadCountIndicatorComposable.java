/*
 * Stores the count, modifier, color and bitmasks of an UnreadCountIndicatorKt.a call so it can be
 * run again with the Composer passed to invoke. Nothing is recomputed except the first changed
 * mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.channels.UnreadCountIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnreadCountIndicatorComposable implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final long $color;
   public final int $count;
   public final Modifier $modifier;

   public UnreadCountIndicatorComposable(int count, Modifier modifier, long color, int changed, int defaultBits) {
      super();
      this.$count = count;
      this.$modifier = modifier;
      this.$color = color;
      this.$$changed = changed;
      this.$$default = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 of the stored changed mask is set before updateChangedFlags; for example, 4 becomes
      // 5. The default mask goes to UnreadCountIndicatorKt.a unchanged.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      UnreadCountIndicatorKt.a(this.$count, this.$modifier, this.$color, composer, changed, this.$$default);
      return Unit.INSTANCE;
   }
}
