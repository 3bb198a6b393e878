package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.entities.CreateOrEditInputEntity
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity

interface UpdateEmployeeUseCase {

    /**
     * A null validationError in the result means the update was accepted.
     */
    suspend fun updateEmployee(employeeId: Long, employee: CreateOrEditInputEntity): UpdateEmployeeEntity
}
