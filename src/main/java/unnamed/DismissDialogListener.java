package unnamed;

import android.content.DialogInterface;

import planday.features.absence.view.fragment.ReviewRequestFragment;
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment;
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment;

/**
 * Dialog button handler of the punch clock approval, absence review and document signing screens
 * (classIds 4 to 7 and 9; the plain dismiss branches stand in DismissOnlyDialogListener). The only
 * visible effect is dismissing the dialog. The button index is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    // Identifies the screen that created this listener; every variant dismisses the dialog.
    public final int classId;

    public DismissDialogListener(int classId) {
        this.classId = classId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 4:
                // Reading a companion instance or static field can trigger initialisation of that
                // fragment class. The dialog is then dismissed exactly as in the other cases.
                PunchclockApprovalDetailsFragment.Companion companion = PunchclockApprovalDetailsFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 5:
                PunchclockApprovalDetailsFragment.Companion companion2 = PunchclockApprovalDetailsFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 6:
                PunchclockApprovalFragment.Companion companion3 = PunchclockApprovalFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 7:
                ReviewRequestFragment.Companion companion4 = ReviewRequestFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            default:
                // Every other classId dismisses the dialog as well.
                dialogInterface.dismiss();
                return;
        }
    }
}
