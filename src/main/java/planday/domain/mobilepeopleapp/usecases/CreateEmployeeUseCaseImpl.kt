/*
 * Creates an employee by handing the form input straight to the repository and returning the
 * repository's result unchanged. This class adds no checks or mapping.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

class CreateEmployeeUseCaseImpl(
    private val repository: MobilePeopleAppRepository
) : CreateEmployeeUseCase {

    override suspend fun createEmployee(employee: CreateOrEditInputEntity): CreateEmployeeEntity {
        return repository.createEmployee(employee)
    }
}
