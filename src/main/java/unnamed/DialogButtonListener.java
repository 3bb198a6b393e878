/*
 * Handles a button press in a splash activity dialog: variant 0 calls proceedIfOnline and then
 * dismisses, any other variant dismisses first and then calls handleSecondaryButton.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which button behaviour this listener performs.
    public final int classId;
    public final PlandaySplashScreenActivity activity;

    public DialogButtonListener(PlandaySplashScreenActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                this.activity.proceedIfOnline();
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                this.activity.handleSecondaryButton();
                return;
        }
    }
}
