package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.ShiftActionEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.model.ShiftActionType

/**
 * The employee accepts a swap offered by a colleague, on the time sheet of the request; throws on failure.
 */
class AcceptSwapWithColleagueUseCase(private val repository: MobileShiftRequestRepository) {
    suspend fun execute(timeSheetId: Long): ShiftActionEntity =
        repository.performShiftAction(timeSheetId, ShiftRequestEntity(actionType = ShiftActionType.ACCEPT_SWAP_WITH_COLLEAGUE.id))
}
