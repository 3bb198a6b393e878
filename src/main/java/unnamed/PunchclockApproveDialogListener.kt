package unnamed

import android.content.DialogInterface
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

/**
 * Positive button of the punch clock approval dialog: approves the awaiting punch clock entry.
 */
class PunchclockApproveDialogListener(val first: Any, val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
                val fragment = first as PunchclockApprovalFragment
                val data = second as PunchClockApprovalAwaitingData
                fragment.viewModel.approve(data)
    }
}
