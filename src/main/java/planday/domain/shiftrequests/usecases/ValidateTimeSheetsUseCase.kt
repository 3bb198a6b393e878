package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Holds only the repository, exposed as a public val; declares no methods.
 */
class ValidateTimeSheetsUseCase(val repository: MobileShiftRequestRepository)
