/*
 * Loads the form for an existing employee, looked up by employeeId, straight from the repository.
 * This class does no caching.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.ExistingEmployeeFormEntity

class GetPeopleExistingEmployeeFormUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(employeeId: Long): ExistingEmployeeFormEntity =
        repository.getExistingEmployeeForm(employeeId)
}
