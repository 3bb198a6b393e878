package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity

interface CreateEmployeeUseCase {

    /**
     * A null validationError in the result means the employee was created.
     */
    suspend fun createEmployee(employee: CreateOrEditInputEntity): CreateEmployeeEntity
}
