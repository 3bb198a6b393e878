package planday.domain.shiftrequests

import planday.domain.shiftrequests.entities.AdminShiftRequestEntity
import planday.domain.shiftrequests.entities.AdministratorTimesheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.EmployeeTimeSheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.DeletedRequestEntity
import planday.domain.shiftrequests.entities.GroupedMobileShiftRequestEntity
import planday.domain.shiftrequests.entities.MobileShiftRequestDetailsEntity
import planday.domain.shiftrequests.entities.MobileShiftRequestEntity
import planday.domain.shiftrequests.entities.MobileShiftRequestEvent
import planday.domain.shiftrequests.entities.OperationApprovalsEntity
import planday.domain.shiftrequests.entities.RequestCountsEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.entities.ShiftRequestListEntity2
import planday.domain.shiftrequests.entities.SwapTransactionEmployeeEntity
import planday.domain.shiftrequests.entities.SwapTransactionShiftEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateResponseEntity

/**
 * Every call suspends and wraps its outcome in Result, so callers check success before reading the
 * value.
 */
interface MobileShiftRequestRepository {
    suspend fun fetchShiftRequest(requestId: Long): Result<MobileShiftRequestEntity>
    /**
     * Pending, approved and declined lists are fetched a page at a time and come back grouped.
     */
    suspend fun fetchPendingRequests(page: Long): Result<List<GroupedMobileShiftRequestEntity>>
    suspend fun fetchApprovedRequests(page: Long): Result<List<GroupedMobileShiftRequestEntity>>
    suspend fun fetchDeclinedRequests(page: Long): Result<List<GroupedMobileShiftRequestEntity>>
    suspend fun fetchRequestCount(page: Long): Result<RequestCountsEntity>
    suspend fun fetchRequestDetails(requestId: Long): Result<MobileShiftRequestDetailsEntity>
    suspend fun createShiftRequest(shiftId: Long, request: ShiftRequestEntity): Result<Boolean>
    /**
     * Approve, decline and cancel need both the request id and its shift id.
     */
    suspend fun approveShiftRequest(requestId: Long, shiftId: Long): Result<Boolean>
    suspend fun declineShiftRequest(requestId: Long, shiftId: Long): Result<Boolean>
    suspend fun cancelShiftRequest(requestId: Long, shiftId: Long): Result<Boolean>
    /**
     * Delete needs only the request id and returns the deleted entity rather than a Boolean.
     */
    suspend fun deleteShiftRequest(requestId: Long): Result<DeletedRequestEntity>
    suspend fun fetchAllShiftRequests(): Result<ShiftRequestListEntity2>
    suspend fun fetchAllAdminRequests(): Result<OperationApprovalsEntity>
    suspend fun observeShiftRequests(requestId: Long): Result<MobileShiftRequestEvent>
    /**
     * Admin updates are keyed by approval id, not by request id.
     */
    suspend fun updateAdminShiftRequest(approvalId: Long, parameters: AdminShiftRequestEntity): Result<Boolean>
    suspend fun validateTimeSheet(parameters: TimeSheetValidateRequestEntity): Result<TimeSheetValidateResponseEntity>

    /**
     * Swap and handover calls are keyed by the shift id and throw on failure.
     */
    suspend fun cancelSwapRequest(shiftId: Long): Any
    suspend fun cancelHandoverRequest(shiftId: Long): Any
    suspend fun getEmployeesAvailableForSwap(shiftId: Long): List<SwapTransactionEmployeeEntity>
    suspend fun getShiftsAvailableForSwap(shiftId: Long, colleagueId: Long): List<SwapTransactionShiftEntity>

    /**
     * The user's own, and the administrator's, swap and handover time sheets awaiting approval.
     */
    suspend fun getEmployeeTimeSheetsAwaitingApproval(): EmployeeTimeSheetsAwaitingApprovalEntity
    suspend fun getAdministratorTimeSheetsAwaitingApproval(): AdministratorTimesheetsAwaitingApprovalEntity
}
