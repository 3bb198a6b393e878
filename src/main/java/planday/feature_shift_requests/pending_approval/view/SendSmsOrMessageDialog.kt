/*
 * A bottom sheet dialog whose content is the inflated send message or SMS view; callers reach its
 * views through the public binding.
 */
package planday.feature_shift_requests.pending_approval.view

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import planday.feature_shift_requests.databinding.ViewSendMessageOrSmsBottomSheetBinding

class SendSmsOrMessageDialog(context: Context) : BottomSheetDialog(context) {
    val binding = ViewSendMessageOrSmsBottomSheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }
}
