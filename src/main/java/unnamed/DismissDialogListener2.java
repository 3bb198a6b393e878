package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity;
import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CategoryDetailActivity;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.CreateGroupActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;

import planday.feature.news.details.view.NewsDetailsFragment;
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view.PersonalHandoverRequestDetailsFragment;
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view.PersonalSwapRequestDetailsFragment;
import planday.features.absence.view.fragment.OverviewFragmentLegacy;
import planday.features.documents.view.DocumentFragment;
import planday.features.documents.view.DocumentsFragment;
import planday.features.messages.composemessage.ComposeMessageFragment;
import planday.features.messages.messagedetail.MessageDetailFragment;

/**
 * Shared dialog button listener. The mode is fixed at construction and picks the branch. which is
 * never read, so every button gets the same behaviour.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogListener2(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 to 15, 17 to 19, 21 to 24 and 27 end in dismiss. Modes 16, 20, 25 and 26 only read a
     * static and return without dismissing. Mode 28 and above only set
     * PlandayUtils.dialogAcknowledged.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The static reads below only make sure the owning classes are initialized.
        switch (this.mode) {
            // Dismiss cases behave the same whether or not they read a static first.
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
                int stable = BPEmployeeDetailsActivity.$stable;
                dialog.dismiss();
                return ;
            }
            case 4: {
                int stable = BPEmployeeDetailsActivity.$stable;
                dialog.dismiss();
                return ;
            }
            case 5: {
                int stable = CategoryDetailActivity.$stable;
                dialog.dismiss();
                return ;
            }
            case 6: {
                ComposeMessageFragment.Companion companion = ComposeMessageFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 7: {
                ComposeMessageFragment.Companion companion = ComposeMessageFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 8: {
                ComposeMessageFragment.Companion companion = ComposeMessageFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 9: {
                ComposeMessageFragment.Companion companion = ComposeMessageFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 10: {
                int stable = CreateGroupActivity.$stable;
                dialog.dismiss();
                return ;
            }
            case 11: {
                int stable = CreateGroupActivity.$stable;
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
                int stable = DocumentFragment.$stable;
                dialog.dismiss();
                return ;
            }
            case 15: {
                int stable = DocumentsFragment.$stable;
                dialog.dismiss();
                return ;
            }
            // This branch makes no dismiss call; it only reads the static.
            case 16: {
                String tag = EditAvailabilityActivity.TAG;
                return ;
            }
            case 17: {
                String tag = EditAvailabilityActivity.TAG;
                dialog.dismiss();
                return ;
            }
            case 18: {
                String[] permissions = EmployeeDetailFragment.PERMISSIONS;
                dialog.dismiss();
                return ;
            }
            case 19: {
                String[] permissions = EmployeeDetailFragment.PERMISSIONS;
                dialog.dismiss();
                return ;
            }
            case 20: {
                // Like 16, 25 and 26, this returns without dismissing.
                MessageDetailFragment.Companion companion = MessageDetailFragment.Companion;
                return ;
            }
            case 21: {
                MessageDetailFragment.Companion companion = MessageDetailFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 22: {
                NewsDetailsFragment.Companion companion = NewsDetailsFragment.Companion;
                dialog.dismiss();
                return ;
            }
            case 23: {
                OverviewFragmentLegacy.Companion companion = OverviewFragmentLegacy.Companion;
                dialog.dismiss();
                return ;
            }
            case 24: {
                OverviewFragmentLegacy.Companion companion = OverviewFragmentLegacy.Companion;
                dialog.dismiss();
                return ;
            }
            case 25: {
                PersonalHandoverRequestDetailsFragment.Companion companion = PersonalHandoverRequestDetailsFragment.Companion;
                return ;
            }
            case 26: {
                PersonalSwapRequestDetailsFragment.Companion companion = PersonalSwapRequestDetailsFragment.Companion;
                return ;
            }
            case 27:
                dialog.dismiss();
                return ;
            case 28:
                // A static flag shared by every caller. Nothing in this listener ever sets it back
                // to false.
                PlandayUtils.dialogAcknowledged = true;
                return ;
            // Any mode above 28, and any negative mode, lands here and sets the same flag without
            // dismissing.
            default:
                PlandayUtils.dialogAcknowledged = true;
                return ;
        }
    }
}
