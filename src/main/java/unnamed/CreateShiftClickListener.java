/*
 * Handles three kinds of click for a CreateShiftFragment, chosen by kind. Kind 0 dismisses the
 * progress dialog and pops the back stack, kind 1 schedules a ShiftDialogRunnable on the
 * activity's UI thread, and any other value opens a ShiftHistoryFragment for the fragment's
 * current shift.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.ShiftHistoryFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

public final class CreateShiftClickListener implements View.OnClickListener {
    public final CreateShiftFragment fragment;
    public final int kind;

    public CreateShiftClickListener(CreateShiftFragment createShiftFragment, int kind) {
        this.kind = kind;
        this.fragment = createShiftFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateShiftFragment createShiftFragment = this.fragment;
                // The dialog is dismissed before the pop, so this branch requires progressDialog
                // to be non-null when the click arrives.
                createShiftFragment.progressDialog.dismiss();
                createShiftFragment.getFragmentManager().popBackStack();
                return;
            case 1:
                CreateShiftFragment createShiftFragment2 = this.fragment;
                // The click itself does no dialog work. It posts ShiftDialogRunnable with kind 1
                // through runOnUiThread, which runs it immediately when already on the UI thread.
                createShiftFragment2.activity.runOnUiThread(new ShiftDialogRunnable(createShiftFragment2, 1));
                return;
            default:
                CreateShiftFragment createShiftFragment3 = this.fragment;
                ShiftItem shiftItem = createShiftFragment3.shift;
                ShiftHistoryFragment shiftHistoryFragment = new ShiftHistoryFragment();
                Bundle bundle = new Bundle();
                // The shift is stored as a Serializable under SELECTED_ITEM. A null shift is
                // stored as null, and the history screen still opens.
                bundle.putSerializable("SELECTED_ITEM", shiftItem);
                shiftHistoryFragment.setArguments(bundle);
                createShiftFragment3.weekFragment.showFragment(shiftHistoryFragment, false, "ShiftHistoryFragment");
                return;
        }
    }
}
