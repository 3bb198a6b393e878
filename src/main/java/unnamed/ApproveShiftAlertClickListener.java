/*
 * Click handler for the approve-shift alert fragment. Every kind pops the fragment manager's back
 * stack, and kind 0 first resets two shift-copy flags on the host activity.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment;

public final class ApproveShiftAlertClickListener implements View.OnClickListener{
    // Selects which click behaviour runs.
    public final int kind;
    public final ApproveShiftAlertFragment fragment;

    /**
     * Only 0 selects the flag-resetting path. Any other int gives the plain pop.
     */
    public ApproveShiftAlertClickListener(ApproveShiftAlertFragment approveShiftAlertFragment, int kind) {
        this.kind = kind;
        this.fragment = approveShiftAlertFragment;
    }

    @Override
    public final void onClick(View view) {
        ApproveShiftAlertFragment approveShiftAlertFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the fragment's activity is not a
                // PlandayActivity. Both shift-copy flags are cleared before the pop.
                PlandayActivity plandayActivity = (PlandayActivity) approveShiftAlertFragment.activity;
                plandayActivity.isShiftCopyDismissing = false;
                plandayActivity.isShiftCopyInProgress = false;
                // The flags are written before the pop is requested, so the activity already shows
                // no copy in progress when the back stack changes.
                approveShiftAlertFragment.getFragmentManager().popBackStack();
                return;
            default:
                // The activity's flags are left exactly as they were.
                approveShiftAlertFragment.getFragmentManager().popBackStack();
                return;
        }
    }
}
