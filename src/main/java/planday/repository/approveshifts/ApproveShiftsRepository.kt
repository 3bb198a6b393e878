package planday.repository.approveshifts

import planday.repository.approveshifts.network.ApproveShiftsServerConnector

/**
 * Keeps the connector private; callers reach the approval api through it.
 */
class ApproveShiftsRepository(
    private val approveShiftsServerConnector: ApproveShiftsServerConnector
) {

    fun getApproveShiftsServerConnector(): ApproveShiftsServerConnector = approveShiftsServerConnector
}
