package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

/**
 * Resets the static upgradeDialogShown flag. This listener runs on cancel only, not on every dismiss.
 */
public final class CancelDismissListener implements DialogInterface.OnCancelListener {
   @Override
   public final void onCancel(DialogInterface dialog) {
      PlandayUtils.upgradeDialogShown = false;
   }
}
