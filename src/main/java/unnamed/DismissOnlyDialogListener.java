package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog,
 * for the people and schedule screens. Whatever the classId, the only
 * effect is dismissing the dialog. The button index is ignored.
 */
public final class DismissOnlyDialogListener implements DialogInterface.OnClickListener {
    // Identifies the screen that created this listener; every variant dismisses the dialog.
    public final int classId;

    public DismissOnlyDialogListener(int classId) {
        this.classId = classId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
