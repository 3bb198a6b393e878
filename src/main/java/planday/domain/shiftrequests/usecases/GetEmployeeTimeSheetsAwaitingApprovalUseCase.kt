package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Loads the user's swap and handover time sheets awaiting approval; throws on failure.
 */
class GetEmployeeTimeSheetsAwaitingApprovalUseCase(private val repository: MobileShiftRequestRepository) {
    suspend fun execute() = repository.getEmployeeTimeSheetsAwaitingApproval()
}
