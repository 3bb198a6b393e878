package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.ShiftActionEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.model.ShiftActionType

/**
 * The employee rejects a handover offered by a colleague, on the time sheet of the request; throws on failure.
 */
class RejectHandoverToColleagueUseCase(val repository: MobileShiftRequestRepository) {
    suspend fun execute(timeSheetId: Long): ShiftActionEntity =
        repository.performShiftAction(timeSheetId, ShiftRequestEntity(actionType = ShiftActionType.REJECT_HANDOVER_TO_COLLEAGUE.id))
}
