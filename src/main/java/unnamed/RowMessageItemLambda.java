/*
 * Replays one of two static calls that each take a RowScope, a Message, the Composer and adjusted
 * changed flags. kind selects between MessagePreviewItemKt.c and ThreadItemKt.c.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.preview.internal.MessagePreviewItemKt;
import io.getstream.chat.android.compose.ui.threads.ThreadItemKt;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowMessageItemLambda implements Function2 {
   /**
    * 0 selects MessagePreviewItemKt.c; every other value, negatives included, selects
    * ThreadItemKt.c.
    */
   public final int kind;
   public final RowScope scope;
   public final Message message;
   public final int changedFlags;

   public RowMessageItemLambda(final RowScope scope, final Message message, final int changedFlags, final int kind) {
      this.kind = kind;
      this.scope = scope;
      this.message = message;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Composer composer = (Composer)p1;
      switch (kind) {
         case 0:
            // Example: a stored changedFlags of 2 becomes 2 | 1 = 3 before updateChangedFlags.
            // Both branches use the same derivation.
            MessagePreviewItemKt.c(this.scope, this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         default:
            ThreadItemKt.c(this.scope, this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
