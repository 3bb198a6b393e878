package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetsValidateEntity

/**
 * Checks time sheets for conflicts before an administrator approves them; throws on failure.
 */
class ValidateTimeSheetsUseCase(val repository: MobileShiftRequestRepository) {
    suspend fun validateTimeSheets(request: TimeSheetValidateRequestEntity): TimeSheetsValidateEntity =
        repository.validateTimeSheets(request)
}
