package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Constructed from the repository alone, and it defines no methods.
 */
class GetEmployeesAvailableForHandoverUseCase(private val repository: MobileShiftRequestRepository) {
}
