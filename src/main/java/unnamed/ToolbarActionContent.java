/*
 * Compose lambda holding a click callback and an enabled flag, with the variant fixed by the
 * constructor used: (onClick, enabled) gives 0 and (enabled, onClick, flags) gives 1. Variant 0
 * draws an icon button with the shared action icon content, and variant 1 re-calls
 * PollCreationHeaderKt.c.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.ComposableSingletons$PDTopAppBarKt;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollCreationHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionContent implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Function0 onClick;
   public final boolean enabled;

   public ToolbarActionContent(Function0 onClick, boolean enabled) {
      this.variant = 0;
      this.onClick = onClick;
      this.enabled = enabled;
   }

   public ToolbarActionContent(boolean enabled, Function0 onClick, int flags) {
      this.variant = 1;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(variant) {
         case 0: {
            Composer composer = (Composer)composerObject;
            int changed = ((Number)changedObject).intValue();
            // For an incoming int of 2, the first argument is false and the second is 0. When
            // shouldExecute returns false, the button is not emitted and the group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               IconButtonKt.b(this.onClick, null, this.enabled, null, null, null, ComposableSingletons$PDTopAppBarKt.actionIconContent, composer, 1572864, 58);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // The flags are the constant 0 | 1, which is 1, and do not depend on any stored value.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
            PollCreationHeaderKt.c(this.enabled, this.onClick, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
