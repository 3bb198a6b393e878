/*
 * Callbacks a list row uses to ask its host to confirm approval of an entry or to open that
 * entry's details.
 */
package planday.features.punchclockapproval.list.view

import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

interface ApproveShiftClickListener {
    fun showApproveDialog(item: PunchClockApprovalAwaitingData)
    fun openEditDetails(item: PunchClockApprovalAwaitingData)
}
