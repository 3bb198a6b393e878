package planday.repository.approveshifts

import planday.repository.approveshifts.network.ApproveShiftsServerConnector

/**
 * Keeps the connector private and exposes no members.
 */
class ApproveShiftsRepository(
    private val approveShiftsServerConnector: ApproveShiftsServerConnector
) {

}
