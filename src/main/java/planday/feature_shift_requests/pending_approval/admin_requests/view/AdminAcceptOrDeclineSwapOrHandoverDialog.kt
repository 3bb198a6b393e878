/*
 * Shows a confirmation dialog before an admin approves or declines a shift swap or handover. The
 * two constructor flags pick one of four title strings and decide whether the add-message view is
 * visible. All setup runs once in init, so the flags cannot change afterwards.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import com.dorvofen.ui.utils.extensions.setVisible

import planday.feature_shift_requests.R
import planday.feature_shift_requests.databinding.DialogAdminConfirmSwapOrHandoverBinding

class AdminAcceptOrDeclineSwapOrHandoverDialog(
    context: Context,
    isSwap: Boolean,
    isApprove: Boolean
): Dialog(context) {
    /**
     * Inflated lazily with the dialog's own layoutInflater; its first use is in init, when
     * setContentView needs the root.
     */
    internal val binding by lazy { DialogAdminConfirmSwapOrHandoverBinding.inflate(layoutInflater) }

    init {
        // Android only accepts window features requested before content is set, so this call has
        // to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The add-message view is visible only when declining: isApprove = false shows it, true
        // hides it.
        binding.addMessage.setVisible(!isApprove)
        if (isSwap) {
            binding.title.setText(if (isApprove) R.string.ShiftSwapApproveConfirmation else R.string.ShiftSwapDeclineConfirmation)
        } else {
            binding.title.setText(if (isApprove) R.string.ShiftHandoverApproveConfirmation else R.string.ShiftHandoverDeclineConfirmation)
        }
        window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_background)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
