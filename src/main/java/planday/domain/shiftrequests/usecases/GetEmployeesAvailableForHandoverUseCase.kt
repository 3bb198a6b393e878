package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.HandoverEmployeeEntity

/**
 * The colleagues the shift can be handed over to; throws on failure.
 */
class GetEmployeesAvailableForHandoverUseCase(private val repository: MobileShiftRequestRepository) {
    suspend operator fun invoke(shiftId: Long): List<HandoverEmployeeEntity> =
        repository.getEmployeesAvailableForHandover(shiftId)
}
