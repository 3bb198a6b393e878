/*
 * Dialog button handler for the employee details activity, with two modes that both end by
 * dismissing the dialog and calling the activity's onBackPressed. Mode 0 removes the role held by
 * the added-role fragment from the employee JSON's roles array and refreshes the detail fragment.
 * Any other mode sets the screen state to "None", clears the fragment's change flag and resets the
 * title.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.ui.activities.people.BPEmployeeDetailsActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;

public final class EmployeeDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects role removal; every other value selects the reset path.
     */
    public final int             mode;
    public final BPEmployeeDetailsActivity activity;

    public EmployeeDialogClickListener(BPEmployeeDetailsActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface currentDialog, int buttonID) {
        switch (mode) {
            case 0 -> {
                EmployeeDetailFragment detailFragment =
                        activity.getEmployeeDetailFragment();
                // When the fragment is absent, role removal and refresh are skipped, but the
                // dialog still closes and back is still pressed.
                if (detailFragment != null) {
                    long roleId = activity.getAddedRoleFragment().role.getId();
                    // The roles array is fetched again on each pass. Only the first entry whose
                    // long value equals the role id is removed, and breaking right after the
                    // removal stops the loop before it uses shifted indexes; later duplicates
                    // stay.
                    for (int i = 0; i < detailFragment.getEmployeeJson().withArray("roles").size(); i++) {
                        if (detailFragment.getEmployeeJson().withArray("roles").get(i).asLong() == roleId) {
                            detailFragment.getEmployeeJson().withArray("roles").remove(i);
                            break;
                        }
                    }
                    // Re-applies the fragment's current mode, with a null employee and an empty
                    // string, after the roles array has changed.
                    detailFragment.setModeAndEmployee(detailFragment.mode, null, "");
                }
                currentDialog.dismiss();
                activity.onBackPressed();
            }
            default -> {
                // All three resets run before the dismiss and the back press below.
                activity.setScreenState("None");
                EmployeeDetailFragment detailFragment =
                        activity.getEmployeeDetailFragment();
                if (detailFragment != null) {
                    detailFragment.setHasChanges(false);
                }
                activity.resetTitleForState();
                currentDialog.dismiss();
                activity.onBackPressed();
            }
        }
    }
}
