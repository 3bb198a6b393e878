/*
 * Dialog button handler that sends the user to the Play Store: on any click it passes the stored
 * activity to PlandayUtils.openPlayStore.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityDialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both the 0 case and the default call the same method, so neither kind nor the pressed
        // button changes what happens.
        switch (this.kind) {
            case 0:
                PlandayUtils.openPlayStore(this.activity);
                return;
            default:
                PlandayUtils.openPlayStore(this.activity);
                return;
        }
    }
}
