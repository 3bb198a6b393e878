/*
 * Handles a click on a dialog button with an action picked by a mode fixed at construction. The
 * which argument is never read, so all buttons wired to one instance act alike. Every branch
 * returns right after at most one effect: dismissing the dialog, or setting the static flag
 * PlandayUtils.upgradeDialogSuppressed, which all instances share.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;


public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 27, negative ones included, fall to
     * default and behave like 28.
     */
    public final int mode;

    public DismissDialogListener2(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 to 15, 17 to 19, 21 to 24 and 27 end in dismiss. Modes 16, 20, 25 and 26 return without
     * dismissing. Mode 28 and above only set PlandayUtils.upgradeDialogSuppressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return ;
            case 1:
                dialog.dismiss();
                return ;
            case 2:
                dialog.dismiss();
                return ;
            case 3: {
                dialog.dismiss();
                return ;
            }
            case 4: {
                dialog.dismiss();
                return ;
            }
            case 5: {
                dialog.dismiss();
                return ;
            }
            case 6: {
                dialog.dismiss();
                return ;
            }
            case 7: {
                dialog.dismiss();
                return ;
            }
            case 8: {
                dialog.dismiss();
                return ;
            }
            case 9: {
                dialog.dismiss();
                return ;
            }
            case 10: {
                dialog.dismiss();
                return ;
            }
            case 11: {
                dialog.dismiss();
                return ;
            }
            case 12:
                dialog.dismiss();
                return ;
            case 13:
                dialog.dismiss();
                return ;
            case 14: {
                dialog.dismiss();
                return ;
            }
            case 15: {
                dialog.dismiss();
                return ;
            }
            // This branch makes no dismiss call.
            case 16: {
                return ;
            }
            case 17: {
                dialog.dismiss();
                return ;
            }
            case 18: {
                dialog.dismiss();
                return ;
            }
            case 19: {
                dialog.dismiss();
                return ;
            }
            // Like mode 16, this branch makes no call at all, so the click has no effect here.
            case 20: {
                return ;
            }
            case 21: {
                dialog.dismiss();
                return ;
            }
            case 22: {
                dialog.dismiss();
                return ;
            }
            case 23: {
                dialog.dismiss();
                return ;
            }
            case 24: {
                dialog.dismiss();
                return ;
            }
            // Modes 25 and 26 also return without any call.
            case 25: {
                return ;
            }
            case 26: {
                return ;
            }
            case 27:
                dialog.dismiss();
                return ;
            // Only the static flag changes. The dialog object is not touched, so this listener
            // does not dismiss it.
            case 28:
                PlandayUtils.upgradeDialogSuppressed = true;
                return ;
            // Same effect as 28: the class-wide flag is set to true, and later readers see it in
            // every instance.
            default:
                PlandayUtils.upgradeDialogSuppressed = true;
                return ;
        }
    }
}
