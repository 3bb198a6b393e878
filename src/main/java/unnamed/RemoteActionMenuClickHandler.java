/*
 * Routes a menu item tap to TextClassificationHelperApi28, which sends the pending intent of the
 * RemoteAction held in target.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

/**
 * Fires a RemoteAction's intent from a menu item and consumes the click.
 */
public final class RemoteActionMenuClickHandler implements MenuItem.OnMenuItemClickListener {
   public final Object target;

   public RemoteActionMenuClickHandler(Object target) {
      this.target = target;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      boolean handled = false;
         // target must be a RemoteAction or the cast throws ClassCastException; the item argument
         // is never read.
         TextClassificationHelperApi28.INSTANCE.sendPendingIntent(((RemoteAction)this.target).getActionIntent());
         handled = true;

      return handled;
   }
}
