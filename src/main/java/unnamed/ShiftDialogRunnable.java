/*
 * Shows one of two dialogs for the stored CreateShiftFragment, chosen by the variant fixed at
 * construction. Variant 0 builds a Material alert with a single OK button. Any other variant
 * builds a custom delete-shift dialog whose notification options depend on whether the shift is
 * open and on the SMS permission. Both dialogs use the fragment's activity field as their context,
 * so that field must be set before run is called.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment;
import com.dorvofen.openid.R;

import planday.domain.portal.entities.SecurityKey;

public final class ShiftDialogRunnable implements Runnable {
    public final int variant;
    public final CreateShiftFragment fragment;

    public ShiftDialogRunnable(CreateShiftFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    // Tells the user that a shift in a bundle cannot be edited
                    CreateShiftFragment fragment = this.fragment;
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.activity, 0);
                    builder.setMessage(fragment.getString(R.string.MessageWhenTryingToEditShiftBundle));
                    builder.setPositiveButton(fragment.getString(R.string.OK), new DismissDialogListener2(12));
                    builder.create().show();
                    return;
                }
            default:
                {
                    // Confirmation dialog for deleting the shift
                    CreateShiftFragment fragment = this.fragment;
                    Dialog dialog = new Dialog(fragment.activity);
                    // With a transparent window background, only the inflated layout's own drawing
                    // shows, without the default window background.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The content view must be set before the findViewById calls below, which
                    // would otherwise return null.
                    dialog.setContentView(com.dorvofen.ninetofiveapp.R.layout.dialog_delete_shift);
                    dialog.setCancelable(true);
                    // The back button still cancels the dialog, but touches outside it do not.
                    dialog.setCanceledOnTouchOutside(false);
                    SwitchCompat sendSmsSwitch = (SwitchCompat) dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.sendSmsSwitch);
                    SwitchCompat sendMessageSwitch = (SwitchCompat) dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.sendMessageSwitch);
                    View notifyLayout = (LinearLayout) dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.layout_notify);
                    View sendSmsLayout = (RelativeLayout) dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.sendSmsLayout);
                    boolean openShift = fragment.isOpenShift();
                    // For an open shift the whole notify section is hidden and the switches keep
                    // the checked state from the layout; otherwise both switches are reset to
                    // unchecked each time the dialog opens.
                    if (openShift) {
                        notifyLayout.setVisibility(View.GONE);
                    } else {
                        notifyLayout.setVisibility(View.VISIBLE);
                        // The SMS row is shown only when access control enables AllowedToSendSMS.
                        sendSmsLayout.setVisibility(LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToSendSMS) ? View.VISIBLE : View.GONE);
                        sendSmsSwitch.setChecked(false);
                        sendMessageSwitch.setChecked(false);
                    }
                    dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                    dialog.findViewById(com.dorvofen.ninetofiveapp.R.id.btn_ok_delete_shift)
                            .setOnClickListener(new DeleteShiftForNextClickListener(fragment, dialog, sendSmsSwitch, sendMessageSwitch, 0));
                    dialog.show();
                    return;
                }
        }
    }
}
