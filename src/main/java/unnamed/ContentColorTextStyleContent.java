/*
 * Function object that re-runs one of two composables with a stored color, text style and content
 * lambda when Compose calls it with a composer and an int. Variant 0 calls
 * ProvideContentColorTextStyleKt.a, and every other variant calls TextFieldImplKt.b, with the same
 * argument order.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorTextStyleContent implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final long color;
   public final TextStyle style;
   public final Function2 content;
   public final int changed;

   public ContentColorTextStyleContent(long color, TextStyle style, Function2 content, int changed, int variant) {
      this.variant = variant;
      this.color = color;
      this.style = style;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(variant) {
         case 0: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // The incoming int is read but discarded and the stored flags are used instead, with
            // the lowest bit forced on: for a stored changed of 4, updateChangedFlags receives 5.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ProvideContentColorTextStyleKt.a(color, style, content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            TextFieldImplKt.b(color, style, content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
