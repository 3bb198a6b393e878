package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.AdminShiftRequestEntity
import planday.domain.shiftrequests.entities.ShiftActionAdminEntity

/**
 * The administrator rejects a handover awaiting approval, on the time sheet of the request; the request carries
 * the action type and options. Throws on failure.
 */
class RejectHandoverAsAdminUseCase(val repository: MobileShiftRequestRepository) {
    suspend fun execute(timeSheetId: Long, request: AdminShiftRequestEntity): ShiftActionAdminEntity =
        repository.performAdminShiftAction(timeSheetId, request)
}
