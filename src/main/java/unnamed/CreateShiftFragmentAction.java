/*
 * Runs as an RxJava completion Action that switches off one named progress indicator on a
 * CreateShiftFragment by passing its key and false to showProgress. The variant picks which of
 * five keys is used.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

import io.reactivex.functions.Action;

public final class CreateShiftFragmentAction implements Action {
    // Selects which progress indicator is hidden
    public final int variant;
    public final CreateShiftFragment fragment;

    public CreateShiftFragmentAction(CreateShiftFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    CreateShiftFragment fragment = this.fragment;
                    fragment.showProgress("LOADING_DATA", false);
                    // Only variant 0 follows up. The bundle notice is sent through runOnUiThread
                    // because run may be called off the main thread.
                    if (fragment.shiftFromBundle) {
                        // The fragment's activity is dereferenced directly, so it must be set
                        // whenever shiftFromBundle is true.
                        fragment.activity.runOnUiThread(new ShiftDialogRunnable(fragment, 0));
                    }
                    return;
                }
            case 1:
                this.fragment.showProgress("EDIT_SHIFT", false);
                return;
            case 2:
                this.fragment.showProgress("CREATE_SHIFT", false);
                return;
            case 3:
                this.fragment.showProgress("LOADING_BREAKS", false);
                return;
            // Variant 4, any larger value and any negative value hide DELETE_SHIFT.
            default:
                this.fragment.showProgress("DELETE_SHIFT", false);
                return;
        }
    }
}
