package planday.domain.shiftrequests

import planday.domain.shiftrequests.entities.AdminShiftRequestEntity
import planday.domain.shiftrequests.entities.AdministratorTimesheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.EmployeeTimeSheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.HandoverEmployeeEntity
import planday.domain.shiftrequests.entities.ShiftActionAdminEntity
import planday.domain.shiftrequests.entities.ShiftActionEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.entities.SwapTransactionEmployeeEntity
import planday.domain.shiftrequests.entities.SwapTransactionShiftEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetsValidateEntity
import planday.domain.shiftrequests.entities.TransactionEntity

/**
 * Every call suspends and throws on failure.
 */
interface MobileShiftRequestRepository {
    /**
     * Shift transactions, keyed by the shift id; each returns the shift's transaction state after
     * the action. requestOpenShift requests an open shift, cancelRequestOpenShift cancels that
     * request, sellShift puts the shift up for sale and cancelSellShift cancels the
     * sale.
     */
    suspend fun requestOpenShift(shiftId: Long): TransactionEntity
    suspend fun cancelRequestOpenShift(shiftId: Long): TransactionEntity
    suspend fun sellShift(shiftId: Long): TransactionEntity
    suspend fun cancelSellShift(shiftId: Long): TransactionEntity

    /**
     * handoverShift hands the shift over to a colleague; swapShift swaps it with
     * another shift.
     */
    suspend fun handoverShift(shiftId: Long, colleagueId: Long): TransactionEntity
    suspend fun swapShift(shiftId: Long, swapWithShiftId: Long): TransactionEntity
    suspend fun cancelSwapRequest(shiftId: Long): TransactionEntity
    suspend fun cancelHandoverRequest(shiftId: Long): TransactionEntity

    suspend fun getEmployeesAvailableForSwap(shiftId: Long): List<SwapTransactionEmployeeEntity>
    suspend fun getShiftsAvailableForSwap(shiftId: Long, colleagueId: Long): List<SwapTransactionShiftEntity>
    suspend fun getEmployeesAvailableForHandover(shiftId: Long): List<HandoverEmployeeEntity>

    /**
     * An employee's answer to a swap or handover request, on the time sheet it concerns.
     */
    suspend fun performShiftAction(timeSheetId: Long, shiftRequest: ShiftRequestEntity): ShiftActionEntity

    /**
     * An administrator's approval or rejection of a swap or handover, on the time sheet it concerns.
     */
    suspend fun performAdminShiftAction(timeSheetId: Long, request: AdminShiftRequestEntity): ShiftActionAdminEntity

    /**
     * Checks the time sheets for conflicts before an administrator approves them.
     */
    suspend fun validateTimeSheets(request: TimeSheetValidateRequestEntity): TimeSheetsValidateEntity

    /**
     * The user's own, and the administrator's, swap and handover time sheets awaiting approval.
     */
    suspend fun getEmployeeTimeSheetsAwaitingApproval(): EmployeeTimeSheetsAwaitingApprovalEntity
    suspend fun getAdministratorTimeSheetsAwaitingApproval(): AdministratorTimesheetsAwaitingApprovalEntity
}
