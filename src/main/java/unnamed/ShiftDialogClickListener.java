/*
 * Dialog button handler for the shift screen in which kind picks the draft mode: 0 clears it and
 * any other value sets it. The dialog and the button index are never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;

public final class ShiftDialogClickListener
        implements DialogInterface.OnClickListener {
    public final int kind;

    public final CreateShiftFragment fragment;

    public ShiftDialogClickListener(CreateShiftFragment createShiftFragment, int type) {
        kind = type;
        fragment = createShiftFragment;
    }

    /**
     * Sets whether the shift is saved as a draft, then saves it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The mode is set before saveShift so the save sees the value for this button.
                fragment.setDraftMode(false);
                fragment.saveShift();
                break;
            default:
                fragment.setDraftMode(true);
                fragment.saveShift();
        }
    }
}
