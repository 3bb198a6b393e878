/*
 * Function0 that reads an int from the given ScrollNode and returns it boxed as a Float: mode 0
 * takes h() of node.K.a cast to SnapshotMutableIntStateImpl, and any other mode takes node.K.f().
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {
   public final int mode;
   public final ScrollNode node;

   public ScrollValueProvider(ScrollNode node, int mode) {
      this.mode = mode;
      this.node = node;
   }

   @Override
   public Object invoke() {
      int value;
      switch (this.mode) {
         case 0:
            value = ((SnapshotMutableIntStateImpl)this.node.K.a).h();
            break;
         default:
            value = this.node.K.f();
      }

      // Ints above 16777216 lose precision here, e.g. 16777217 comes back as 16777216.0.
      return (float)value;
   }
}
