/*
 * Function1 for linked text with two bodies. Variant 0 is a text-layout callback: it writes the
 * TextLayoutResult into the scope's a state and then passes the result to the stored callback,
 * skipping either step when its target is null. Variant 1 is a DisposableEffect body that adds the
 * callback to the scope's c list and returns the onDispose handle built from the same scope and
 * callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkLayoutListener implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final TextLinkScope scope;
   public final Function1 callback;

   public TextLinkLayoutListener(TextLinkScope scope, Function1 callback, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(variant) {
         case 0: {
            TextLayoutResult result = (TextLayoutResult)argument;
            TextLinkScope linkScope = this.scope;
            if (linkScope != null) {
               ((SnapshotMutableStateImpl)linkScope.a).setValue(result);
            }

            Function1 callback = this.callback;
            if (callback != null) {
               callback.invoke(result);
            }

            return Unit.INSTANCE;
         }
         default: {
            DisposableEffectScope effectScope = (DisposableEffectScope)argument;
            TextLinkScope linkScope = this.scope;
            // This branch has no null check, unlike variant 0, so a null scope throws
            // NullPointerException here.
            SnapshotStateList annotators = linkScope.c;
            Function1 callback = this.callback;
            annotators.add(callback);
            return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(linkScope, callback);
         }
      }
   }
}
