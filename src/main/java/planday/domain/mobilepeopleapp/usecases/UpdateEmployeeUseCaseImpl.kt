/*
 * Updates an employee by passing its id and the edited input straight to the repository and
 * returning the repository's result unchanged. This class adds no checks, mapping or caching.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity

class UpdateEmployeeUseCaseImpl(
    private val repository: MobilePeopleAppRepository
) : UpdateEmployeeUseCase {

    override suspend fun updateEmployee(
        employeeId: Long,
        employee: CreateOrEditInputEntity
    ): UpdateEmployeeEntity {
        return repository.updateEmployee(employeeId, employee)
    }
}
