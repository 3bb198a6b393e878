/*
 * Handles a click on either of two dialog buttons for punch clock approval details. With kind 0,
 * it asks the fragment's view model to approve. With any other kind, it sends the view model's
 * uiEvents a Back routing event. Which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment;
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel;

public final class PunchclockApprovalDialogListener implements DialogInterface.OnClickListener {
    // 0 approves, any other value navigates back
    public final int kind;
    public final PunchclockApprovalDetailsFragment fragment;

    /**
     * The same fragment can get two listeners that differ only by kind.
     */
    public PunchclockApprovalDialogListener(PunchclockApprovalDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PunchclockApprovalDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PunchclockApprovalDetailsFragment.Companion companion = PunchclockApprovalDetailsFragment.companion;
                fragment.getViewModel().approve();
                return;
            }
            default: {
                PunchclockApprovalDetailsFragment.Companion companion = PunchclockApprovalDetailsFragment.companion;
                fragment.getViewModel().uiEvents.i(PunchclockApprovalDetailsViewModel.Routing.Back.INSTANCE);
                return;
            }
        }
    }
}
