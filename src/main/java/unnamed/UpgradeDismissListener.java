package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

/**
 * Dismiss listener of the dialogs PlandayUtils shows. Kind 0 is the portal message dialog, kind 1
 * the upgrade dialog. Written from its callers in PlandayUtils.
 */
public final class UpgradeDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public UpgradeDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The message is shown at most once per process run, so messageDialogShown stays
                // set after the dialog goes away.
                return;
            default:
                // A dismissed upgrade dialog may be shown again (a forced upgrade comes back after
                // the store is left); a declined unforced one stays away through
                // upgradeDialogSuppressed.
                PlandayUtils.upgradeDialogShown = false;
                return;
        }
    }
}
