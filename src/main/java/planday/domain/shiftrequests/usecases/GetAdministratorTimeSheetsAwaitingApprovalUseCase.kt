package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Loads the swap and handover time sheets awaiting an administrator's approval; throws on failure.
 */
class GetAdministratorTimeSheetsAwaitingApprovalUseCase(private val repository: MobileShiftRequestRepository) {
    suspend fun execute() = repository.getAdministratorTimeSheetsAwaitingApproval()
}
