package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Exposes the shift request repository; callers read the swap colleagues through it.
 */
class GetEmployeesAvailableForSwapUseCase(val repository: MobileShiftRequestRepository) {
}
